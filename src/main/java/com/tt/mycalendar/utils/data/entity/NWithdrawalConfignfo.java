/*
 * One withdrawal option with its limits and counters, held as public fields; compareTo orders
 * options by the numeric value of money, ascending.
 */
package com.tt.mycalendar.utils.data.entity;

import java.io.Serializable;

public class NWithdrawalConfignfo implements Serializable, Comparable<NWithdrawalConfignfo> {

    public int id;
    public String money;
    public String desc;
    public int platform;
    public int count;           //每日提现最大次数
    public int todayWithdrawCount;      //今日提现次数
    public int totalWithdrawCount;      //累计提现次数
    public int withdraw_time;           //提现时间
    public int withdraw_type;           //提现类型
    public int withdraw_cate;           //提现类别
    public int withdraw_time_cate;           //提现限制时间类别
    public int withdraw_count;          //提现周期
    public boolean isSelect = false;
    public int gameTotalCount;      //累计游戏次数
    public int gameContinueCount;    //连续游戏次数
    public int searchTotalCount;      //累计搜索次数
    public int searchContinueCount;    //连续搜索次数
    public int jubaoTotalCount;      //累计举报次数
    public int jubaoContinueCount;    //连续举报次数
    public int is_need_verify;           //是否需要信息认证
    public int is_show;                 //是否显示

    @Override
    public int compareTo(NWithdrawalConfignfo o) {
        // money is parsed as a float on each compare, so "1.5" against "10" gives -1 in numeric
        // rather than text order. A null or non-numeric money throws during sorting.
        return Float.parseFloat(this.money) - Float.parseFloat(o.money) > 0f ? 1 : (Float.parseFloat(this.money) - Float.parseFloat(o.money) < 0f ? -1 : 0);
    }
}
