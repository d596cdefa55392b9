/*
 * Runs shared second-by-second countdowns inside an Android service for two groups of listeners:
 * one group for screens and one for coupons. Callers use the static startCountDown or
 * stopCountDown methods. These record the listener in a static set and send a command carrying a
 * status and a duration in seconds. onStartCommand then rebuilds, cancels or tears down the
 * matching CountDownTimer. Each tick formats the remaining time with formatMillisToTimeBean and
 * passes it to every listener in that group, and onFinish calls end on them. The listener sets and
 * the isDay flag are static, so every caller and both timers share the same state, and the last
 * startCountDown call sets the hour format for both groups.
 */
package com.zaltevio.mall.module_base.count_down_manager;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import java.util.HashSet;
import java.util.Set;

public class CountDownService extends Service {

    /**
     * Timer for the screen group; it is replaced on each start with a duration and cancelled on
     * stop.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Timer for the coupon group, handled the same way but independent of mCountDownTimer.
     */
    private CountDownTimer mCountDownTimerCoupon;
    public static final int SERVICE_COUNTDOWN_START = 101;               // 启动某界面倒计时器的状态
    public static final int SERVICE_COUNTDOWN_START_COUPON = 102;               // 启动相关优惠券倒计时的状态
    public static final int SERVICE_COUNTDOWN_STOP = 1001;               // 停止某界面的倒计时器
    public static final int SERVICE_COUNTDOWN_STOP_COUPON = 1002;               // 停止优惠券倒计时的状态
    /**
     * Clears the screen listeners, cancels the screen timer and stops the service; the coupon
     * timer is cancelled only through the resulting onDestroy.
     */
    public static final int COUNTDOWN_STOP_ALL = 10010;                // 停止倒计时并停止服务
    /**
     * Extra key for the int status; onStartCommand ignores intents that lack it.
     */
    public static final String SERVICE_COUNTDOWN_STATUS = "countDownStatus";
    /**
     * The value is in seconds: the init methods multiply it by 1000, and zero or negative values
     * are ignored.
     */
    public static final String SERVICE_COUNTDOWN_TIMES = "countDownMillis";     // 倒计时时长
    /**
     * Listeners fed by mCountDownTimer. A stop clears the whole set, not just one caller's
     * listener.
     */
    public static final Set<CountdownInterface> mCountdownObjects = new HashSet<>();
    /**
     * Listeners fed by mCountDownTimerCoupon, cleared as a whole on a coupon stop.
     */
    public static final Set<CountdownInterface> mCountdownObjectsCoupon = new HashSet<>();


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public CountDownService() {
    }

    /**
     * Read by formatMillisToTimeBean: when false, a remaining time of one or two whole days is
     * folded into the hour field.
     */
    private static boolean isDay = false;    // 当前的时间格式

    /**
     * 开启倒计时
     *
     * @param isDay             是否按照天的格式来返回数据
     * @param activity
     * @param countDownMillis   倒计时的时长，秒
     * @param countDownStatus   启动倒计时时候的状态，不同的状态用作不同的处理
     * @param countdownInterface
     */
    public static void startCountDown(boolean isDay, Activity activity, long countDownMillis, int countDownStatus, CountdownInterface countdownInterface) {
        // Set before the status check, so even an unknown status changes the hour format of every
        // running countdown.
        CountDownService.isDay = isDay;
        if (countDownStatus == SERVICE_COUNTDOWN_START) {
            // Listeners are added only for the two start statuses; any other status returns
            // without registering anything or contacting the service.
            if (!mCountdownObjects.contains(countdownInterface)) {
                mCountdownObjects.add(countdownInterface);
            }
        } else if (countDownStatus == SERVICE_COUNTDOWN_START_COUPON) {
            if (!mCountdownObjectsCoupon.contains(countdownInterface)) {
                mCountdownObjectsCoupon.add(countdownInterface);
            }
        } else {
            return;
        }

        // startService delivers to onStartCommand of the single running instance and creates it if
        // needed, so repeated starts reuse one service.
        Intent start = new Intent(activity, CountDownService.class);
        start.putExtra(CountDownService.SERVICE_COUNTDOWN_STATUS, countDownStatus);
        start.putExtra(CountDownService.SERVICE_COUNTDOWN_TIMES, countDownMillis);
        activity.startService(start);
    }
    /**
     * Same as the five-argument version, but always resets isDay to false, so hours absorb one or
     * two days of remaining time.
     */
    public static void startCountDown(Activity activity, long countDownMillis, int countDownStatus, CountdownInterface countdownInterface) {
        isDay = false;
        if (countDownStatus == SERVICE_COUNTDOWN_START) {
            if (!mCountdownObjects.contains(countdownInterface)) {
                mCountdownObjects.add(countdownInterface);
            }
        } else if (countDownStatus == SERVICE_COUNTDOWN_START_COUPON) {
            if (!mCountdownObjectsCoupon.contains(countdownInterface)) {
                mCountdownObjectsCoupon.add(countdownInterface);
            }
        } else {
            return;
        }

        Intent start = new Intent(activity, CountDownService.class);
        start.putExtra(CountDownService.SERVICE_COUNTDOWN_STATUS, countDownStatus);
        start.putExtra(CountDownService.SERVICE_COUNTDOWN_TIMES, countDownMillis);
        activity.startService(start);
    }

    /**
     * 停止倒计时
     *
     * @param activity
     * @param countDownStatus 停止倒计时的状态
     */
    public static void stopCountDown(Activity activity, int countDownStatus) {
        // No duration is sent, so a start status passed here reads 0 in onStartCommand and is
        // skipped.
        Intent start = new Intent(activity, CountDownService.class);
        start.putExtra(CountDownService.SERVICE_COUNTDOWN_STATUS, countDownStatus);
        activity.startService(start);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding returns null.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent.hasExtra(SERVICE_COUNTDOWN_STATUS)) {
            switch (intent.getIntExtra(SERVICE_COUNTDOWN_STATUS, 0)) {
                case SERVICE_COUNTDOWN_START:
                    long countDownMillisStart = intent.getLongExtra(SERVICE_COUNTDOWN_TIMES, 0);
                    // A zero or missing duration leaves any running timer untouched.
                    if (countDownMillisStart > 0) {
                        initCountDownTimer(countDownMillisStart);       // 重新初始化倒计时器
                    }
                    break;

                case SERVICE_COUNTDOWN_STOP:
                    // Clears every screen listener and cancels without nulling, so a later start
                    // cancels this timer again before replacing it.
                    mCountdownObjects.clear();
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                    break;

                case SERVICE_COUNTDOWN_START_COUPON:
                    long countDownMillisStartCoupon = intent.getLongExtra(SERVICE_COUNTDOWN_TIMES, 0);
                    if (countDownMillisStartCoupon > 0) {
                        initCountDownTimerCoupon(countDownMillisStartCoupon);       // 重新初始化优惠券的倒计时器
                    }
                    break;

                case SERVICE_COUNTDOWN_STOP_COUPON:
                    mCountdownObjectsCoupon.clear();
                    if (mCountDownTimerCoupon != null) {
                        mCountDownTimerCoupon.cancel();
                    }
                    break;
                case COUNTDOWN_STOP_ALL:                    // 停止倒计时
                    mCountdownObjects.clear();
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                        mCountDownTimer = null;
                    }
                    // stopSelf leads to onDestroy, which also cancels the coupon timer; execution
                    // then falls into default, which only breaks.
                    stopSelf();                             // 停止掉该服务
                default:
                    break;
            }
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it, so
        // running countdowns end with it.
        return START_NOT_STICKY;
    }


    /**
     *  初始化优惠券的倒计时
     */
    private void initCountDownTimerCoupon(long countDownMilis) {
        // Cancel the old timer first so only one coupon countdown ticks at a time; a new start
        // restarts every coupon listener at the new duration.
        if (mCountDownTimerCoupon != null) {
            mCountDownTimerCoupon.cancel();
            mCountDownTimerCoupon = null;
        }

        // Seconds to milliseconds with a one-second interval: 90 gives 90000 ms and a tick about
        // every 1000 ms.
        mCountDownTimerCoupon = new CountDownTimer(countDownMilis*1000, 1000) {
            public void onTick(long millisUntilFinished) {
                try {
                    // Each tick builds a new TimeBean in day format per listener. An exception is
                    // caught so later ticks keep running, though listeners after the failing one
                    // miss that tick.
                    for (CountdownInterface countdownInterface : mCountdownObjectsCoupon) {
                        if (countdownInterface != null) {
                            countdownInterface.clock(formatMillisToTimeBean(millisUntilFinished, CountdownInterface.TIME_FORMAT_DAY));
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            public void onFinish() {
                try {
                    for (CountdownInterface countdownInterface : mCountdownObjectsCoupon) {
                        if (countdownInterface != null) {
                            countdownInterface.end();
                        }
                    }
                    mCountDownTimerCoupon.cancel();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }.start();
    }


    @Override
    public void onDestroy() {
        // Cancel both timers so no callbacks run after the service is gone; the static listener
        // sets are left as they are.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mCountDownTimerCoupon != null) {
            mCountDownTimerCoupon.cancel();
            mCountDownTimerCoupon = null;
        }
        super.onDestroy();
    }

    /**
     *  初始化界面的倒计时
     */
    private void initCountDownTimer(long countDownMilis) {
        // Same replace-then-start pattern as initCountDownTimerCoupon, but for the screen group.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        mCountDownTimer = new CountDownTimer(countDownMilis*1000, 1000) {
            public void onTick(long millisUntilFinished) {
                try {
                    for (CountdownInterface countdownInterface : mCountdownObjects) {
                        if (countdownInterface != null) {
                            countdownInterface.clock(formatMillisToTimeBean(millisUntilFinished, CountdownInterface.TIME_FORMAT_DAY));
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            public void onFinish() {
                try {
                    for (CountdownInterface countdownInterface : mCountdownObjects) {
                        if (countdownInterface != null) {
                            countdownInterface.end();
                        }
                    }
                    mCountDownTimer.cancel();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * 将毫秒转成时间格式
     *
     * @param millis 毫秒数
     * @return TimeBean
     */
    public static TimeBean formatMillisToTimeBean(long millis, int timeFormat) {
        // timeFormat sets the largest unit: 0 fills day through second, 1 starts at hours, 2 at
        // minutes, and higher values give only seconds. Each field is zero-padded to two digits,
        // and the largest field is not capped.
        StringBuilder builder = new StringBuilder();
        TimeBean timeBean = new TimeBean();
        int day = 0;
        long remain = millis;

        // Example with 90061000 ms and format 0: day = 1 and remain = 3661000, so day becomes
        // "01".
        if (timeFormat <= 0) {
            day = (int)(millis / (24 * 3600000));
            remain = millis % (24 * 3600000);
            if (day < 10) {
                builder.append(0);
            }
            timeBean.setDay(builder.append(day).toString());
        }

        if (timeFormat <= 1) {
            int hour = (int) (remain / 3600000);
            builder = new StringBuilder();
            // Continuing the example: hour starts at 1; with isDay false it becomes 1 + 24 = 25
            // and shows "25" while day still shows "01"; with isDay true it stays "01".
            if (!isDay && day > 0 && day < 3) {         // 小时的格式且不足三天时，把天数折算进小时
                hour = hour + day * 24;
            }
            if (hour < 10) {
                builder.append(0);
            }
            remain = remain % 3600000;
            timeBean.setHour(builder.append(hour).toString());
        }

        if (timeFormat <= 2) {
            // Then minute = 61000 / 60000 = 1 and remain = 1000, so minute and second both become
            // "01".
            int minute = (int) (remain / 60000);
            builder = new StringBuilder();
            if (minute < 10) {
                builder.append(0);
            }
            remain = remain % 60000;
            timeBean.setMinute(builder.append(minute).toString());
        }

        int second = (int) (remain / 1000);
        builder = new StringBuilder();
        if (second < 10) {
            builder.append(0);
        }
        timeBean.setSecond(builder.append(second).toString());
        // Stores the unformatted input alongside the strings.
        timeBean.setMillis(millis);
        return timeBean;
    }

}
