/*
 * One shared instance plays three callback roles. It creates extractor arrays holding one new
 * Mp4Extractor, hands accepted objects to PendoGlobalCommandHandler.m after casting them to
 * PendoCommand, and turns any given Throwable into a SynchronizationException.
 */
package media.mp4.samples;

import android.net.Uri;

import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.bitmovin.media3.extractor.mp4.Mp4Extractor;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Map;

import storage.BlobStore;
import transport.TransportConfig;
import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.actions.handlers.PendoGlobalCommandHandler;

// Singleton, amely egyszerre több interfészt is kiszolgál.
public final class Mp4ExtractorsFactory
    implements ExtractorsFactory,
    BlobStore.Function,
    sdk.pendo.io.o5.e_2
{
    public static final Mp4ExtractorsFactory INSTANCE = new Mp4ExtractorsFactory();


    // Egyetlen Mp4Extractor-t tartalmazó tömböt ad vissza.
    @Override
    public final Extractor[] createExtractors() {
        // A new extractor is made on every call, so arrays from separate calls never share an
        // extractor.
        Mp4Extractor bitmovinMp4Extractor = new Mp4Extractor();
        Extractor[] extractors = new Extractor[]{bitmovinMp4Extractor};
        return extractors;
    }


    @Override
    public final void accept(Object object)
    {
        // An argument that is not a PendoCommand fails with ClassCastException before the handler
        // runs.
        PendoGlobalCommandHandler.m((PendoCommand)object);
    }


    // Mindig SynchronizationException-t dob a kapott okkal.
    @Override
    public final Object apply(Object object)
    {
        // The argument must be a Throwable and becomes the cause; the message is the same for
        // every input.
        Throwable throwable = (Throwable)object;
        TransportConfig transportConfig = BlobStore.DEFAULT_CONFIG;
        throw new SynchronizationException("Timed out while trying to acquire the lock.", throwable);
    }


    /**
     * The uri and map are ignored; the result matches the no-argument overload.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int flags = app.extractor.ExtractorConstants.DEFAULT_FLAGS;
        return createExtractors();
    }
}
