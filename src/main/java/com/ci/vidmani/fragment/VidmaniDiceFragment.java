/*
 * Runs a dice game with a 10-minute cooldown. A tap shows a rolling face and plays a sound, then
 * 400 ms later a Timer thread messages a main-thread Handler, which picks a random face. Faces 1
 * to 4 submit a reward to the server after 1.5 s, and faces 5 and 6 roll again. On a reward with
 * status "1" the code stores the time in SessionPrefs, starts a countdown that keeps the dice
 * disabled, and sets an alarm; restoreDiceTimer resumes any cooldown left when the view is
 * rebuilt. The isRolling flag and the dice view's enabled state together keep rolls from
 * overlapping.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SoundPoolFactory;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InfoActivityBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniDiceBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ci.vidmani.activity.VidmaniMainActivity;
import com.ci.vidmani.helper.MyAlarmReceiver;
import com.google.android.gms.ads.AdRequest;
import com.qs.vidmani.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class VidmaniDiceFragment extends Fragment {

    FragmentVidmaniDiceBinding binding;
    /**
     * Assigned on each startCountdown call and cancelled in onDestroyView.
     */
    private CountDownTimer countDownTimer;
    private Dialog loadingDialog;
    private SessionPrefs prefs;
    /**
     * Static, so one generator serves every instance of this fragment.
     */
    public static final Random random = new Random();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_dice, container, false);
        prefs=new SessionPrefs(getActivity());
        restoreDiceTimer();
        setupViews();
        return binding.getRoot();
    }

    /**
     * Reads the millisecond time saved after the last accepted reward and resumes the countdown if
     * fewer than 600 seconds have passed. Example: saved 250 s ago gives a difference of 250 and
     * startCountdown(350), which shows 05:49 at the first tick. A missing or empty value enables
     * the dice at once. A parse error is caught, and the views then keep their layout state.
     */
    private void restoreDiceTimer(){
        try {
            if (prefs.getString("TAG_DICE_TIME") != null && prefs.getString("TAG_DICE_TIME").length()>0) {
                long savedTime = Long.parseLong(prefs.getString("TAG_DICE_TIME"));
                long currentTime = Calendar.getInstance().getTimeInMillis();
                // Integer division drops the milliseconds, so 250 999 ms counts as 250 s. A saved
                // time later than now gives a negative difference and so a countdown longer than
                // 600 seconds.
                long differenceInTime = (currentTime - savedTime) / 1000;
                if (differenceInTime < 10 * 60) {
                    long remainingTimeInSeconds = (10 * 60) - differenceInTime;
                    startCountdown(remainingTimeInSeconds);
                } else {
                    binding.textViewTimer.setVisibility(View.GONE);
                    binding.imageViewDice.setEnabled(true);
                }
            } else {
                binding.textViewTimer.setVisibility(View.GONE);
                binding.imageViewDice.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Takes seconds. It hides nothing and disables the dice for the whole run, and onFinish alone
     * re-enables it.
     */
    private void startCountdown(long initialTimeInSeconds) {
        binding.textViewTimer.setVisibility(View.VISIBLE);
        binding.imageViewDice.setEnabled(false);
        long initialTimeInMilliseconds = initialTimeInSeconds * 1000;
        countDownTimer = new CountDownTimer(initialTimeInMilliseconds, 1) { // Tick every 1 millisecond
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 349 500 ms left gives seconds 349 % 60 = 49 and minutes 5, shown as
                // "05:49". Minutes are taken modulo 60.
                long seconds = (millisUntilFinished / 1000) % 60;
                long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                StringBuilder timeLeft = new StringBuilder();
                timeLeft.append(String.format("%02d", minutes))
                        .append(":")
                        .append(String.format("%02d", seconds));
                binding.textViewTimer.setText(timeLeft.toString());
                binding.textViewTimer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                binding.textViewTimer.setVisibility(View.GONE);
                binding.imageViewDice.setEnabled(true);
            }
        }.start();
    }

    private void setupViews(){
        initSoundPool();
        // The handler is built here, on the main thread, so rollCallback runs on the UI thread. It
        // must exist before any tap, since DiceResultTask posts to it.
        handler = new Handler(rollCallback);
        binding.buttonBack.setOnClickListener(view -> getActivity().getSupportFragmentManager().popBackStack());
        binding.imageViewDice.setOnClickListener(new VidmaniDiceFragment.RollClickListener());
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    SoundPool soundPool;
    int soundId;
    /**
     * Holds the stream of the latest play, which onPause pauses.
     */
    int streamId;
    void initSoundPool() {
        // Before Lollipop, SoundPool.Builder is not available, so a factory builds the pool.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder().setAudioAttributes(audioAttributes).build();
        } else {
            soundPool = SoundPoolFactory.createSoundPool();
        }
        // The pool is rebuilt each time the view is created, matching its release in
        // onDestroyView.
        soundId = soundPool.load(getActivity(), R.raw.shake_dice, 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        soundPool.pause(streamId);
    }

    /**
     * One Timer thread per fragment instance, created with the fragment and cancelled only in
     * onDestroy, so it outlives any rebuilt views.
     */
    Timer timer = new Timer();
    Handler handler;
    /**
     * Set by playRollAnimation and cleared by faces 5 and 6 or 3.5 s after any result.
     */
    boolean isRolling = false;


    /**
     * Runs on the Timer's own thread, so it only sends message 0; all view work happens in
     * rollCallback.
     */
    class DiceResultTask extends TimerTask {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    }

    Handler.Callback rollCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // nextInt(6) + 1 gives 1 to 6 with equal chance.
            int diceResult =  random.nextInt(6) + 1;
            switch (diceResult) {
                // Faces 1 to 4 show the face, then submit an amount after 1500 ms. Face n sends
                // "0.000n0", for example face 3 sends "0.00030".
                case 1:
                    binding.imageViewDice.setImageResource(R.drawable.icon_dice_1);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            submitReward("DICE","0.00010");
                        }
                    },1500);
                    break;
                case 2:
                    binding.imageViewDice.setImageResource(R.drawable.icon_dice_2);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            submitReward("DICE","0.00020");
                        }
                    },1500);
                    break;
                case 3:
                    binding.imageViewDice.setImageResource(R.drawable.icon_dice_3);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            submitReward("DICE","0.00030");
                        }
                    },1500);
                    break;
                case 4:
                    binding.imageViewDice.setImageResource(R.drawable.icon_dice_4);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            submitReward("DICE","0.00040");
                        }
                    },1500);
                    break;
                case 5:
                    // isRolling is cleared first because playRollAnimation returns at once while
                    // it is set. The reroll schedules a new result 400 ms later, so rolling
                    // repeats until a face from 1 to 4 comes up, with the dice disabled
                    // throughout.
                    isRolling = false;
                    playRollAnimation();
                    break;
                case 6:
                    isRolling = false;
                    playRollAnimation();
                    break;
            }
            // Runs after every result, reroll or not, and clears isRolling 3500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                     isRolling = false;
                }
            },3500);
            return true;
        }
    };

    class RollClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // isRolling blocks taps during a roll. The disabled state blocks them during the
            // cooldown and until the reward request answers.
            if (isRolling || !binding.imageViewDice.isEnabled()) return;
            binding.imageViewDice.setEnabled(false);
            playRollAnimation();
        }
    }

    /**
     * Posts title and amount through ApiClient. With status "1" it saves the time, starts a
     * 600-second countdown, sets the alarm and shows a success dialog. Any other status shows the
     * error message, and the dice stays enabled for another roll.
     */
    private void submitReward(String title,String amount) {
        try {
            loadingDialog = ((VidmaniMainActivity) getActivity()).createProgressDialog();
            loadingDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("title", title);
            params.put("amount", amount);
            ApiClient apiClient = new ApiClient();
            apiClient.sendData(getActivity(), 100015, params, new ApiCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.cancel();
                    }
                    try {
                        // The dice is re-enabled before parsing, so it stays usable even if the
                        // response cannot be read. A "1" status disables it again through
                        // startCountdown.
                        binding.imageViewDice.setEnabled(true);
                        if (data != null) {
                            JSONObject jsonObject = new JSONObject(data.toString());
                            if (jsonObject != null && jsonObject.length() > 0) {
                                if(jsonObject.getString("status").equals("1")){
                                    // This wall-clock time is what restoreDiceTimer reads to
                                    // resume the cooldown.
                                    prefs.setString("TAG_DICE_TIME",String.valueOf(Calendar.getInstance().getTimeInMillis()));
                                    startCountdown(10*60);
                                    scheduleDiceAlarm();
                                    showInfoDialog("SUCCESS..!",jsonObject.getString("msg"));
                                }else {
                                    showInfoDialog("ERROR..?",jsonObject.getString("msg"));
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onFailure(Object error) {
                    // The dice is enabled before anything else. The error is parsed as JSON and
                    // shown only when its status is not "1"; errors that are not JSON are only
                    // printed.
                    binding.imageViewDice.setEnabled(true);
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.cancel();
                    }
                    if (error != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(error.toString());
                            if (jsonObject != null && jsonObject.length() > 0) {
                                if (!jsonObject.getString("status").equals("1")) {
                                    showInfoDialog("ERROR..?",jsonObject.getString("msg"));
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a full-window dialog with a transparent background and 0.7 dim. Touches outside it do
     * not close it; the OK image cancels it.
     */
    public void showInfoDialog(String title,String message){
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().dimAmount=0.7f;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        InfoActivityBinding infoActivityBinding=DataBindingUtil.bind(LayoutInflater.from(getActivity()).inflate(R.layout.activity_vidmani_info,null));
        dialog.setContentView(infoActivityBinding.getRoot());
        infoActivityBinding.textViewTitle.setText(title);
        infoActivityBinding.textViewMessage.setText(message);
        infoActivityBinding.imageViewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Shows face 3 as the rolling image and plays the sound once at full volume on both channels,
     * with priority 0, no loop and normal rate. It then schedules the result 400 ms later on the
     * Timer.
     */
    private void playRollAnimation() {
        if (isRolling) return;
        isRolling = true;
        binding.imageViewDice.setImageResource(R.drawable.icon_dice_3);
        streamId = soundPool.play(soundId, 1.0F, 1.0F, 0, 0, 1.0F);
        timer.schedule(new DiceResultTask(), 400);
    }

    @Override
    public void onDestroyView() {
        // The countdown is stopped so its ticks do not touch views that are gone. The pool is
        // released because setupViews builds a new one with the next view.
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        soundPool.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled here rather than in onDestroyView because the same Timer must keep scheduling
        // rolls after the view is rebuilt.
        timer.cancel();
    }

    private void scheduleDiceAlarm() {
        try {
            AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(getActivity(), MyAlarmReceiver.class);
            intent.setAction("com.ci.vidmani.ACTION_DICE");
            // FLAG_CANCEL_CURRENT with code 1001 replaces any earlier pending intent for this
            // broadcast, so only the latest alarm stays. The alarm counts elapsed time since boot,
            // while the saved cooldown uses wall-clock time.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 1001, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            // Fires when the 10 minute dice cooldown is over
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 10 * 60 * 1000L, pendingIntent);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
