// Part of the mall server stand-in (MallServer): a member record, as the app reads it.
package com.zaltevio.mall.stubs.server;

/** A member, with the fields of the app's MemberEntity (serialized as it is). */
public class Member {

    public static class Earnings {
        public String total = "0.00";
        public String withdraw = "0.00";
        public String today = "0.00";
        public String todayCount = "0";
        public String month = "0.00";
        public String monthCount = "0";
        public String prepare = "0.00";
    }

    public static class Level {
        public int memLevelId = 1;
        public String icon;
        public int actual;
        public int target;
        public int childActualCount;
        public int childTargetCount;
        public int teamActualCount;
        public int teamTargetCount;
    }

    public String id;
    public String createTime;
    public String icon;
    public String inviteCode;
    public String nickname;
    public String phone;
    public String pid;
    public String wechat;
    public String unionid;
    public boolean hasNotReadMsg;
    /** Computed from the orders when the member is served (Store.earningsOf). */
    public Earnings earnings = new Earnings();
    public Level level = new Level();
    public int isPush;
    public Object wdzb;
    public String h5Path;
    public String h5ProductPath;
}
