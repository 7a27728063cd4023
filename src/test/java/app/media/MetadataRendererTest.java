/*
 * Feeds ICY metadata through MetadataRenderer from a scripted sample stream. The first test checks
 * several things: only the ICY MIME type is supported, a title waits until playback reaches its
 * time, a repeated title reaches PlayerListener only once, and the end of the stream ends the
 * renderer. The second checks that replacing the stream shifts the held metadata's time by the new
 * offset and that resetting the position drops it.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetadataRendererTest {
    private final MediaFormat icy = new MediaFormat("application/x-icy", 0, 0, 0);

    /** A stream of ICY samples at the given absolute times, then its end. */
    private BaseRenderer.SampleStream samples(long[] times, String... texts) {
        // The queue holds the indices 0 through texts.length, and the last index stands for the
        // end of the stream. Once the queue is drained, every read keeps producing that end.
        ArrayDeque<Integer> next = new ArrayDeque<>();
        for (int i = 0; i <= texts.length; i++) {
            next.add(i);
        }
        return (holder, buffer, flags) -> {
            int i = next.isEmpty() ? texts.length : next.poll();
            if (i == texts.length) {
                // The end is marked only by flag 4 on the buffer. The same return code -4 is used
                // for it and for each sample.
                buffer.flags = 4;
                return -4;
            }
            byte[] bytes = texts[i].getBytes(StandardCharsets.UTF_8);
            buffer.ensureSpaceForWrite(bytes.length);
            buffer.data.put(bytes);
            // timeUs is an absolute time. The renderer subtracts the offset given to
            // replaceStream, as the second test shows.
            buffer.timeUs = times[i];
            return -4;
        };
    }

    @Test
    public void streamTitleReachesListenersWhenItsTimeComes() {
        PlayerComponentListener output = new PlayerComponentListener();
        List<String> titles = new ArrayList<>();
        output.player.listeners.listeners.add(new PlayerListener() {
            @Override
            public void onMediaMetadataChanged(MediaMetadata metadata) {
                titles.add(String.valueOf(metadata.title));
            }
        });
        MetadataRenderer renderer = new MetadataRenderer(output, null);
        // Only the low three bits of the support value are compared: 4 for ICY and 0 for a video
        // type.
        assertEquals(4, renderer.supportsFormat(icy) & 7);
        assertEquals(0, renderer.supportsFormat(new MediaFormat("video/avc", 0, 0, 0)) & 7);
        // With a stream offset of 1_000_000 µs, the two samples are due at absolute times of 1.5 s
        // and 2.0 s.
        renderer.replaceStream(new MediaFormat[] {icy}, samples(new long[] {1_500_000, 2_000_000}, "StreamTitle='News';", "StreamTitle='News';StreamUrl='';"), 1_000_000, 0, null);
        // At 1.4 s the first sample, due at 1.5 s, has not been reached, so no listener is called.
        renderer.render(1_400_000, 0);
        assertTrue(titles.isEmpty());
        renderer.render(1_600_000, 0);
        // Only the title is read from the StreamTitle field, without its quotes.
        assertEquals(List.of("News"), titles);
        renderer.render(2_100_000, 0);
        // The same title again changes nothing; the end of the stream ends the renderer.
        assertEquals(List.of("News"), titles);
        assertTrue(renderer.isEnded());
    }

    @Test
    public void aNewStreamRebasesTheHeldMetadataAndASeekDropsIt() {
        MetadataRenderer renderer = new MetadataRenderer(new PlayerComponentListener(), null);
        renderer.replaceStream(new MediaFormat[] {icy}, samples(new long[] {1_500_000}, "StreamTitle='A';"), 1_000_000, 0, null);
        renderer.render(1_000_000, 0);
        // 1_500_000 minus the offset of 1_000_000 gives a held time of 500_000.
        assertEquals(500_000, renderer.pendingMetadata.presentationTimeUs);
        renderer.replaceStream(new MediaFormat[] {icy}, samples(new long[0]), 1_200_000, 0, null);
        // The new offset of 1_200_000 rebases the held item: 500_000 + 1_000_000 − 1_200_000 =
        // 300_000.
        assertEquals(300_000, renderer.pendingMetadata.presentationTimeUs);
        renderer.resetPosition(0);
        // resetPosition drops the held metadata. The replacement stream was never read, so the
        // renderer is not ended.
        assertEquals(null, renderer.pendingMetadata);
        assertFalse(renderer.isEnded());
    }
}
