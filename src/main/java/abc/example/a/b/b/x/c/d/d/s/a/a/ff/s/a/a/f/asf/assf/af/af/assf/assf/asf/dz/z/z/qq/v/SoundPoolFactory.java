/*
 * Creates a SoundPool that plays one stream at a time, using the builder or the older constructor
 * depending on the device's API level.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

/**
 * A SoundPool for short interface sounds, built the way the running Android version supports.
 */
public final class SoundPoolFactory {

    private SoundPoolFactory() {
    }

    @SuppressWarnings("deprecation")
    public static SoundPool createSoundPool() {
        // SoundPool.Builder and AudioAttributes exist from Lollipop on; the attributes mark the
        // sounds as interface sonification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                    .build();
        }
        // Older devices get one stream on the music stream with quality 0, through the constructor
        // the warning suppression covers.
        return new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    }
}
