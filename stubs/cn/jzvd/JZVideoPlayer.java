// Stand-in for the JZ video player library (a renderer), which can't be had here: a plain view
// that keeps the URL it is set up with and a thumbnail (thumbImageView) and start button
// (startButton), and plays nothing. Starting only marks the player as the current one; the static
// members act on that player, as the real library's do.
package cn.jzvd;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class JZVideoPlayer extends FrameLayout {

    public static final int SCREEN_WINDOW_NORMAL = 0;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 3;

    /** Screen orientation (an ActivityInfo.SCREEN_ORIENTATION_* value) for full screen. */
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    /** Screen orientation (an ActivityInfo.SCREEN_ORIENTATION_* value) when not full screen. */
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    private static JZVideoPlayer currentPlayer;

    /** The thumbnail shown before playing. */
    public ImageView thumbImageView;
    /** The start button: a click starts this player. */
    public ImageView startButton;

    public String url;
    public int currentScreen = SCREEN_WINDOW_NORMAL;
    public int currentState = CURRENT_STATE_NORMAL;

    public JZVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
    }

    public void setUp(String url, int screen, Object... objects) {
        this.url = url;
        this.currentScreen = screen;
        this.currentState = CURRENT_STATE_NORMAL;
    }

    private void start() {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (currentPlayer != null && currentPlayer != this) {
            currentPlayer.reset();
        }
        currentPlayer = this;
        currentState = CURRENT_STATE_PLAYING;
    }

    private void reset() {
        currentState = CURRENT_STATE_NORMAL;
    }

    /** Stops this player if it is the current one. */
    public void release() {
        if (currentPlayer == this) {
            releaseAllVideos();
        }
    }

    /** Releases all videos: the current player goes back to its normal state. */
    public static void releaseAllVideos() {
        if (currentPlayer != null) {
            currentPlayer.reset();
            currentPlayer = null;
        }
    }

    /**
     * Back press: a current player in full screen leaves it and consumes the press (true);
     * otherwise the press is not consumed (false).
     */
    public static boolean backPress() {
        if (currentPlayer != null && currentPlayer.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            currentPlayer.currentScreen = SCREEN_WINDOW_NORMAL;
            return true;
        }
        return false;
    }

    /** Clears the saved play position of a URL; nothing is played here, so none is kept. */
    public static void clearSavedProgress(Context context, String url) {
    }
}
