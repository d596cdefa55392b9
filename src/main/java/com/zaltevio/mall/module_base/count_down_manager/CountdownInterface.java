package com.zaltevio.mall.module_base.count_down_manager;

/**
 * Description      秒数倒计时回调
 */
public interface CountdownInterface {
    /**
     * 秒数倒计时动作发生时会触发
     *
     * @param timeBean 对象
     */
    void clock(TimeBean timeBean);

    /**
     * 倒计时结束时触发
     */
    void end();

    /**
     * 自定义时间格式
     */
    int TIME_FORMAT_DAY = 0;
    /**
     * The value passed to formatMillisToTimeBean; smaller values start at a coarser field.
     */
    int TIME_FORMAT_HOUR = 1;
    int TIME_FORMAT_MINUTE = 2;
}
