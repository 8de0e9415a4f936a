/*
 * Shows a Chinese almanac page for one day using the lunar-calendar library's Lunar and Solar
 * types, plus a feed ad. The fields solar and lunar describe the same day and must be kept in
 * step. Every navigation path (date-picker dialog, previous/next arrows, back-to-today) first
 * updates both fields and then calls setTextValue. setTextValue reads solar for the date line and
 * the today check, and lunar for every almanac field. onCreateView builds the initial state before
 * wiring the click handlers.
 */
package com.tt.mycalendar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.tt.mycalendar.databinding.FragmentHuangliBinding;
import com.tt.mycalendar.utils.GMAdUtils;
import com.tt.mycalendar.widget.DialogGLC;
import com.weikaiyun.fragmentation.SupportFragment;

import java.util.Date;
import java.util.List;

public class HuangliFragment extends SupportFragment {

    FragmentHuangliBinding binding;
    private Lunar lunar;
    /**
     * Captured once when the fragment object is constructed and never refreshed; setTextValue
     * compares the shown day against it to decide whether the back-to-today button is visible.
     */
    Solar solarToday = Solar.fromDate(new Date());
    private Solar solar;
    private DialogGLC mDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHuangliBinding.inflate(getLayoutInflater());
        initView();
        initOnclick();
        return binding.getRoot();
    }

    /**
     * Sets only solar, so callers must already have moved lunar to today, as the back-to-today
     * click does; otherwise setTextValue would show today's date beside another day's almanac.
     */
    private void toToday(){
        solar = Solar.fromDate(new Date());
        setTextValue();
    }
    private void initOnclick(){
        binding.tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built once on first tap and reused; its listener closes it and
                // rebuilds both solar and lunar from the picked year, month and day.
                if (mDialog == null) {
                    mDialog = new DialogGLC(getActivity(), new DialogGLC.OnDateResultListener() {
                        @Override
                        public void onDateResult(int y, int m, int d) {
                            mDialog.dismiss();
                            solar = Solar.fromYmd(y,m,d);
                            lunar = solar.getLunar();
                            setTextValue();
                        }
                    });
                }
                // A tap while the dialog is open closes it instead of reopening it, so the month
                // label acts as a toggle.
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                } else {
                    mDialog.setCancelable(true);
                    mDialog.setCanceledOnTouchOutside(true);
                    mDialog.show();
                    // initCalendar runs after show on every opening.
                    mDialog.initCalendar();
                }
            }
        });
        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one day back through the lunar library, then derives solar from the result
                // so both fields name the same day.
                lunar = lunar.next(-1);
                solar = lunar.getSolar();
                setTextValue();
            }
        });
        binding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the left arrow but one day forward.
                lunar = lunar.next(1);
                solar = lunar.getSolar();
                setTextValue();
            }
        });
        binding.tvToToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                solar = Solar.fromDate(new Date());
                lunar = solar.getLunar();
                toToday();
            }
        });
    }
    private void initView(){
        // Both fields must be set before setTextValue, which dereferences each of them.
        lunar = Lunar.fromDate(new Date());
        solar = lunar.getSolar();
        setTextValue();
        GMAdUtils.iniAdFeed(getActivity(), binding.fragSportFlBanner3, "YOUR_APP_ID","YOUR_HUANGLI_AD_SLOT_ID", 6173000254L);

    }

    private void setTextValue(){
        // Compares year, month and day only, so a solar value built from the current clock still
        // counts as today whatever its time of day.
        if (solarToday.getYear() == solar.getYear() && solarToday.getMonth() == solar.getMonth() && solarToday.getDay() == solar.getDay()) {
            binding.tvToToday.setVisibility(View.GONE);
        }else {
            binding.tvToToday.setVisibility(View.VISIBLE);
        }


        binding.tvMonth.setText(solar.getYear()+"年"+solar.getMonth()+"月"+solar.getDay()+"日");
        binding.tvNongli.setText(lunar.getMonthInChinese()+"月"+ lunar.getDayInChinese());
        List<String> dayYi = lunar.getDayYi();
        // Each item is followed by two spaces, so the text keeps trailing spaces, and an empty
        // list leaves the view blank. The same pattern repeats for the other lists below.
        StringBuilder textYi = new StringBuilder();
        for (String str : dayYi) {
            textYi.append(str+"  ");
        }
        binding.tvYi.setText(textYi.toString());

        List<String> dayJi = lunar.getDayJi();
        StringBuilder textJi = new StringBuilder();
        for (String str : dayJi) {
            textJi.append(str+"  ");
        }
        binding.tvJi.setText(textJi.toString());
        binding.tvKuimaonian.setText("["+"属" + lunar.getYearShengXiao()+ "]");
        binding.tvjiayinyue.setText("周"+lunar.getWeekInChinese());
        binding.tvYisiri.setText(lunar.getTimeZhi()+ "时");
        binding.tvNayin.setText(lunar.getDayNaYin());
        // Puts the clashing zodiac animal and the sha direction on two lines of one view.
        binding.tvChongsha.setText("冲"+lunar.getDayChongShengXiao()+"\n"+"煞"+lunar.getDaySha());
        binding.tvGanzhi.setText(lunar.getDayInGanZhi());
        binding.tvJianchushiershen.setText(lunar.getZhiXing()+"日");
        binding.tvErshiba.setText(lunar.getXiu()+lunar.getXiuLuck());
        binding.tvTaishen.setText(lunar.getDayPositionTai());
        binding.tvPengzubaiji.setText(lunar.getPengZuGan()+"\n"+ lunar.getPengZuZhi());


        List<String> dayJiShen = lunar.getDayJiShen();
        StringBuilder textJSYQ = new StringBuilder();
        for (String str : dayJiShen) {
            textJSYQ.append(str+"  ");
        }
        binding.tvJishenyiqu.setText(textJSYQ.toString());

        // Both labels are always written, so an empty list still shows its label with nothing
        // after it.
        StringBuilder timeYi_timeJi = new StringBuilder();
        List<String> timeYi = lunar.getTimeYi();
        timeYi_timeJi.append("时宜：");
        for (String str : timeYi) {
            timeYi_timeJi.append(str+"  ");
        }
        List<String> timeJi = lunar.getTimeJi();
        timeYi_timeJi.append("\n时忌：");
        for (String str : timeJi) {
            timeYi_timeJi.append(str+"  ");
        }
        binding.tvShichenyiji.setText(timeYi_timeJi.toString());

        List<String> dayXiongSha = lunar.getDayXiongSha();
        StringBuilder textxiongshenyiji = new StringBuilder();
        for (String str : dayXiongSha) {
            textxiongshenyiji.append(str+"  ");
        }
        binding.tvXiongshenyiji.setText(textxiongshenyiji.toString());
    }

}
