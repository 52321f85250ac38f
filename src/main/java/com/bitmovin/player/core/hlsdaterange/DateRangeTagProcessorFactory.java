/*
 * Builds DateRangeTagProcessor instances from injected providers for the tag parser and the
 * duration resolver.
 */
package com.bitmovin.player.core.hlsdaterange;

import javax.inject.Provider;

public final class DateRangeTagProcessorFactory implements ll.b_2 {
    public final Provider<DateRangeDurationResolver> durationResolverProvider;
    public final Provider<DateRangeTagParser> tagParserProvider;

    public DateRangeTagProcessorFactory(Provider<DateRangeTagParser> tagParserProvider, Provider<DateRangeDurationResolver> durationResolverProvider) {
        this.tagParserProvider = tagParserProvider;
        this.durationResolverProvider = durationResolverProvider;
    }

    @Override
    public final Object get() {
        // Each get() call asks both providers again and builds a new processor. Whether the parser
        // and resolver are shared between processors depends on what the providers return.
        DateRangeTagParser dateRangeTagParser = this.tagParserProvider.get();
        DateRangeDurationResolver dateRangeDurationResolver = this.durationResolverProvider.get();
        return new DateRangeTagProcessor(dateRangeTagParser, dateRangeDurationResolver);
    }
}
