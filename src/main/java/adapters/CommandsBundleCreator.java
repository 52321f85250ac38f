/*
 * Decodes Player.Commands from a Bundle and also serves as a context reader, a Boolean predicate,
 * a listener iteration hook and an extractors factory. The four static instances carry no fields,
 * so they behave identically, and each method's result depends only on its arguments.
 */
package adapters;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.FlagSet;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.google.firebase.FirebaseCommonRegistrar;

import app.extractor.ExtractorConstants;

import java.util.ArrayList;
import java.util.Map;

import versions.VersionComponent;

public final class CommandsBundleCreator implements Bundleable.Creator, ListenerSet.IterationFinishedEvent, ExtractorsFactory, VersionComponent.ContextReader, sdk.pendo.io.o5.j_2 {
    public static final CommandsBundleCreator commandsCreator = new CommandsBundleCreator();
    public static final CommandsBundleCreator commandsCreatorAlt = new CommandsBundleCreator();
    public static final CommandsBundleCreator commandsCreatorB = new CommandsBundleCreator();
    public static final CommandsBundleCreator commandsCreatorC = new CommandsBundleCreator();

    @Override // versions.VersionComponent.ContextReader
    public final String read(Object obj) {
        // Forwards the argument cast to Context; any other object type throws ClassCastException.
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    @Override // com.bitmovin.media3.common.Bundleable.Creator
    public final Bundleable e(Bundle bundle) {
        Player.Commands commands;
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(Player.Commands.A);
        // A bundle with no command list yields the shared Player.Commands.s instance instead of a
        // newly built one.
        if (integerArrayList == null) {
            commands = Player.Commands.s;
        } else {
            Player.Commands.Builder builder = new Player.Commands.Builder();
            // Adds each listed integer in stored order; for a list [1, 2, 5] the builder receives
            // a(1), a(2) and a(5) before d() builds the result.
            for (int i = 0; i < integerArrayList.size(); i++) {
                builder.a(integerArrayList.get(i).intValue());
            }
            commands = builder.d();
        }
        return commands;
    }

    @Override // sdk.pendo.io.o5.j_2
    public final boolean test(Object obj) {
        // Delegates the Boolean test to a static method; a non-Boolean argument throws
        // ClassCastException.
        return sdk.pendo.io.q8.c_2.c((Boolean) obj);
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void d(Object obj, FlagSet flagSet) {
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    @Override // com.bitmovin.media3.extractor.ExtractorsFactory
    public final Extractor[] b(Uri uri, Map map) {
        int flags = ExtractorConstants.DEFAULT_FLAGS;
        return new Extractor[0];
    }
}
