/*
 * Drives the calendar home screen: a month grid whose cells the static GeneralAdapter draws with
 * day numbers, lunar text, festivals, solar terms and rest or work badges, plus a detail panel
 * that setText fills for the chosen date. onCreateView inflates the binding, queues the ad calls
 * and runs initView. initView wires the tabs, the date dialog, the web links and the star-sign
 * picker, then starts the history and horoscope requests and builds the upcoming-holiday list.
 * Network callbacks parse JSON off the UI thread and post view changes through the application's
 * main handler. The static tab field is the only state the fragment shares with the adapter; tab
 * taps change it and call notifyCalendar to redraw the month.
 */
package com.tt.mycalendar.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.necer.calendar.BaseCalendar;
import com.necer.entity.CalendarDate;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;
import com.necer.utils.CalendarUtil;
import com.nlf.calendar.Holiday;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.HolidayUtil;
import com.tt.mycalendar.MuYuActivity;
import com.tt.mycalendar.MyApplication;
import com.tt.mycalendar.R;
import com.tt.mycalendar.adapter.HolidayAdapter;
import com.tt.mycalendar.databinding.FragmentIndexBinding;
import com.tt.mycalendar.utils.GMAdUtils;
import com.tt.mycalendar.utils.SUtils;
import com.tt.mycalendar.utils.http.XinZuoOkHttp;
import com.tt.mycalendar.webview.WebViewActivity;
import com.tt.mycalendar.widget.DialogGLC;
import com.tt.mycalendar.widget.OptionSelectorDialog;
import com.tt.mycalendar.widget.OptionSelectorUtil;
import com.tt.mycalendar.widget.XinXiu28;
import com.weikaiyun.fragmentation.SupportFragment;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexFragment extends SupportFragment {
    static String TAG = "IndexFragment";
    /**
     * Set in onCreateView and read by every method and callback below, so none of them may run
     * before the view is created.
     */
    private FragmentIndexBinding binding;
    private DialogGLC mDialog;
    /**
     * Hold the date last shown in the detail panel; setText and toToday overwrite both.
     */
    Solar solar;
    Lunar lunar;
    /**
     * Fixed when the fragment instance is built, so the "to today" check in onCalendarChange
     * compares against that day even if the fragment outlives midnight.
     */
    Solar solarToday=Solar.fromDate(new Date());
    /**
     * Null means the upcoming-holiday list has not been built; setHolidayData builds it once and
     * skips later calls.
     */
    private List<HolidayBean> holidayList=null;
    /**
     * Looked up by year plus holiday title; a missing key gives a rest count of 0.
     */
    private Map<String, Integer> holidayMap = new HashMap<>();
    OptionSelectorDialog optionSelectorDialog;
    /**
     * Assigned near the end of initView; the star-sign dialog reads it at click time, so it is set
     * by then.
     */
    Handler mHandler;
    private OptionSelectorUtil optionSelectorUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and no parent, so the container argument is
        // not used.
        binding = FragmentIndexBinding.inflate(getLayoutInflater());
        binding.mCalendar.setVisibility(View.VISIBLE);
        binding.muyu.setVisibility(View.GONE);
        // The "all" tab starts red because tab starts as TAB_ALL.
        binding.tabAll.setTextColor(Color.RED);
        //可以展示广告时显示木鱼入口
        if (SUtils.isCanAd()) {
            binding.muyu.setVisibility(View.VISIBLE);
        }
        // Posted to the main handler, so the ad calls run after onCreateView has returned and the
        // views in the binding exist.
        MyApplication.getMainHandler().post(()->{
            GMAdUtils.showfullVedioGM(getActivity(),"YOUR_GM_APP_ID","YOUR_GM_AD_ID",0L);
            GMAdUtils.initKuaiShou1(getActivity(),binding.fragSportFlBanner22,"YOUR_KS_POS_ID");
        });
        // Must exist before initView, whose call to reload_Httpxz reads the selected option from
        // it.
        optionSelectorUtil = new OptionSelectorUtil(getContext());
        initView();

        return binding.getRoot();
    }
    /*
    设置节假日信息
     */
    private void setHolidayData() {
        //获取今天日期
        if(holidayList==null) {
            // Starts from the device's current date; the loop moves it forward one day at a time.
            LocalDate date = LocalDate.now();
            holidayList = new ArrayList<>();
            // 90 passes cover tomorrow through today plus 90 days; i is 0 for tomorrow, so the
            // days-away value i + 1 is 1 for tomorrow and 90 for the last day.
            for (int i = 0; i < 90; i++) {
                // Advancing before the lookup is what makes the first checked day tomorrow and
                // leaves today out.
                date = date.plusDays(1);//从明天开始算
                CalendarDate calendarDate = CalendarUtil.getCalendarDate(date);
                // A day is kept when it has any of the three labels; days with none add nothing.
                if (!TextUtils.isEmpty(calendarDate.lunarHoliday) || !TextUtils.isEmpty(calendarDate.solarTerm) || !TextUtils.isEmpty(calendarDate.solarHoliday)) {
                    String title = "";
                    // Only one title is used per day, picked in this order: lunar holiday, then
                    // solar term, then solar holiday.
                    if (!TextUtils.isEmpty(calendarDate.lunarHoliday)) {
                        title = calendarDate.lunarHoliday;
                    } else if (!TextUtils.isEmpty(calendarDate.solarTerm)) {
                        title = calendarDate.solarTerm;
                    } else if (!TextUtils.isEmpty(calendarDate.solarHoliday)) {
                        title = calendarDate.solarHoliday;
                    }
                    // The key joins year and title, for example 2025 with a holiday name; get is
                    // called twice so the null case can fall back to 0.
                    int restCount = holidayMap.get(date.getYear() + title) == null ? 0 : holidayMap.get(date.getYear() + title);
                    holidayList.add(new HolidayBean(date, title, i + 1, restCount));
                }
            }

            Log.i(TAG, "holidayList " + holidayList.size());
            // Layout manager and adapter are attached only on the first build, because later calls
            // return early while holidayList is non-null.
            binding.rvHoliday.setLayoutManager(new LinearLayoutManager(getContext()));
            HolidayAdapter holidayAdapter = new HolidayAdapter(getContext(), holidayList);
            binding.rvHoliday.setAdapter(holidayAdapter);
            // The adapter is new and already holds the full list, so this notify only repeats what
            // setAdapter shows.
            if (holidayList.size() > 0) {
                holidayAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Tab ids stored in the static tab field; TAB_ALL has no case in showtab, so it leaves cell
     * backgrounds as bound.
     */
    static final int TAB_JQ=1;
    static final int TAB_CX=2;
    static final int TAB_ALL=0;
    /**
     * This is static, so all fragment instances and the static GeneralAdapter share it. Only
     * TAB_JQ and TAB_CX match a case in showtab. A tap on a tab rebinds the shown month.
     */
    static int tab=TAB_ALL;//1是结婚，2是出行
    /*
    标识出结婚、出行的好日子
     */
    private static void showtab(View item, LocalDate date) {
        // Rebuilds a lunar-library date from the Joda date because the yi list comes from the
        // lunar library, not the calendar widget.
        Solar s = Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
        Lunar lunar = s.getLunar();
        List<String> dayYi = lunar.getDayYi();
        StringBuilder dy= new StringBuilder();
        // Joins the day's yi entries with two spaces so one contains check can test the whole
        // list.
        for (String da:dayYi
        ) {
            dy.append(da+"  ");
        }
        String dystr=dy.toString();
        // Reads the static tab, so every cell follows whichever tab was tapped last on any
        // instance.
        switch (tab){
            case TAB_JQ:
                // Substring match on the joined text; a day whose yi list includes the marriage
                // entry gets a yellow cell background.
                if (dystr.contains("嫁娶")){
                    Log.i(TAG+"showtab", " dy2222222"+dystr);
                    View llContent = item.findViewById(R.id.ll_content);
                    llContent.setBackgroundColor(Color.YELLOW);
                }
                break;
            case TAB_CX:
                if (dystr.contains("出行")){
                    Log.i(TAG+"showtab", " dy2222222"+dystr);
                    View llContent = item.findViewById(R.id.ll_content);
                    llContent.setBackgroundColor(Color.YELLOW);
                }
                break;
        }
    }

    /**
     * Logs today's festivals and the holiday-library entries for this month and the next, combined
     * into one list; the result is only logged.
     */
    private void getHolidays() {
        List<Holiday> holidays=new ArrayList<>();
        Solar  d = Solar.fromDate(new Date());
        Log.i(TAG+"HolidayUtil","d.getYear()："+d.getYear());
        Log.i(TAG+"HolidayUtil","d.getMonth()："+d.getMonth());
        Log.i(TAG+"HolidayUtil","d.getDay()："+d.getDay());
        List<String> festivals = d.getFestivals();
        for (int i = 0; i < festivals.size(); i++) {
            String holiday = festivals.get(i);
            Log.i(TAG+"HolidayUtil","holiday："+holiday);

        }
        List<Holiday> holidays1 = HolidayUtil.getHolidays(d.getYear(), d.getMonth());
        holidays.addAll(holidays1);
        // 获取下个月的全部节假日
        List<Holiday> holidays2 = HolidayUtil.getHolidays(d.getYear(), d.getMonth()+1);
        holidays.addAll(holidays2);
        Log.i(TAG+"HolidayUtil","HolidayUtil："+holidays1.size());
        Log.i(TAG+"HolidayUtil","HolidayUtil："+holidays2.size());
        Log.i(TAG+"HolidayUtil","HolidayUtil："+holidays.size());
        // Each combined entry logs its day and name.
        for (int i = 0; i < holidays.size(); i++) {
            Holiday holiday = holidays.get(i);
            Log.i(TAG+"HolidayUtil","getDay："+holiday.getDay());
            Log.i(TAG+"HolidayUtil","getName："+holiday.getName());
        }
    }
    /**
     * Colours weekend day numbers red and, when the date has a festival, puts the first festival
     * in the lunar line in red. Returns 0 when a festival was shown and -1 otherwise, which
     * setLunar uses to decide whether to write its own lunar text.
     */
    private static int showHoliday(View item, LocalDate solar) {
        TextView tvLunar=item.findViewById(R.id.tv_lunar);
        TextView tvItem=item.findViewById(R.id.tv_item);
        // Joda numbers weekdays 1 to 7 with Saturday 6 and Sunday 7; both get red numbers.
        if (solar.getDayOfWeek() == DateTimeConstants.SATURDAY || solar.getDayOfWeek() == DateTimeConstants.SUNDAY) {
            tvItem.setTextColor(Color.RED);
        }
        Solar s = Solar.fromYmd(solar.getYear(), solar.getMonthOfYear(), solar.getDayOfMonth());
        List<String> festivals = s.getFestivals();
        // Only the first festival fits the small lunar line, so any others are dropped here.
        if (festivals.size()>0){
            tvLunar.setText(festivals.get(0));
            tvLunar.setTextColor(Color.RED);
            return 0;
        }
        return  -1;
    }
    /**
     * Reads the clock again instead of using solarToday, so it lands on the real current day.
     */
    private void toToday(){
        solar=Solar.fromDate(new Date());
        // jumpDate moves the grid; setText is then called directly for the panel, keeping both on
        // the same date.
        binding.mCalendar.jumpDate(solar.getYear(), solar.getMonth(), solar.getDay());
        setText(solar.getYear(),solar.getMonth(),solar.getDay());
    }
    /**
     * Rebuilds the detail panel for one date and stores it in solar and lunar. For example 2024,
     * 3, 5 gives a month title of 2024年3月, and the lunar line is month name, 月, then day name.
     */
    private void setText(int year,int month,int day){
        solar=Solar.fromYmd(year, month, day);
        lunar=solar.getLunar();
        binding.tvMonth.setText(year+"年"+month+"月");
        List<String> festivals = solar.getFestivals();
        StringBuilder hs= new StringBuilder();
        // The hou text comes first, then each festival, each followed by two spaces; with no
        // festivals only the hou shows.
        hs.append(lunar.getHou()+"  ");
        for (String f:festivals
        ) {
            hs.append(f+"  ");
        }
        binding.tvHoliday.setText(hs.toString());
        binding.tvHoliday.setVisibility(View.VISIBLE);
        // Built from the lunar month and day names with 月 between them.
        String nli=lunar.getMonthInChinese()+"月"+lunar.getDayInChinese();
        binding.tvNongli.setText(nli);
        List<String> dayYi = lunar.getDayYi();
        StringBuilder yi= new StringBuilder();
        for (String f:dayYi
        ) {
            yi.append(f+"  ");
        }
        binding.tvYi.setText(yi.toString());
        List<String> dayJi = lunar.getDayJi();
        StringBuilder ji= new StringBuilder();
        for (String f:dayJi
        ) {
            ji.append(f+"  ");
        }
        binding.tvJi.setText(ji.toString());
    }
    private void initView() {
        // The three tab handlers differ only in the tab value and which label turns red; each ends
        // with notifyCalendar so the grid rebinds and showtab runs again.
        binding.tabJq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab=TAB_JQ;
                binding.tabJq.setTextColor(Color.RED);
                binding.tabCx.setTextColor(Color.BLACK);
                binding.tabAll.setTextColor(Color.BLACK);
                binding.mCalendar.notifyCalendar();
            }
        });
        binding.tabCx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab=TAB_CX;
                binding.tabCx.setTextColor(Color.RED);
                binding.tabJq.setTextColor(Color.BLACK);
                binding.tabAll.setTextColor(Color.BLACK);
                binding.mCalendar.notifyCalendar();
            }
        });
        binding.tabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab=TAB_ALL;
                binding.tabAll.setTextColor(Color.RED);
                binding.tabCx.setTextColor(Color.BLACK);
                binding.tabJq.setTextColor(Color.BLACK);
                binding.mCalendar.notifyCalendar();
            }
        });
        // Set before the change listener, so redraws and date changes both go through
        // GeneralAdapter.
        binding.mCalendar.setCalendarAdapter(new GeneralAdapter());
        binding.muyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MuYuActivity.startActivity(requireContext());
            }
        });
        // Runs on each date change the calendar reports and refreshes the panel with the new year,
        // month and day.
        binding.mCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {

               // Hides the "to today" button only when year, month and day all match solarToday;
               // any other date shows it.
               if(solarToday.getYear()==year&&solarToday.getMonth()==month&&solarToday.getDay()==localDate.getDayOfMonth()){
                   binding.tvToToday.setVisibility(View.GONE);
               }else {
                   binding.tvToToday.setVisibility(View.VISIBLE);
               }
               setText(year,month,localDate.getDayOfMonth());
            }
        });
        binding.tvToToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toToday();
            }
        });


        binding.tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Made on first tap and reused; its confirm callback closes it, moves the grid and
                // refreshes the panel for the picked date.
                if (mDialog == null) {
                    mDialog = new DialogGLC(getActivity(), new DialogGLC.OnDateResultListener() {
                        @Override
                        public void onDateResult(int year, int month, int day) {//点击“确认”后的监听回调
                            mDialog.dismiss();
                            binding.mCalendar.jumpDate(year, month, day);
                            setText(year,month,day);
                        }
                    });
                }
                // A tap while it is open closes it, so the month title toggles the dialog.
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                } else {
                    mDialog.setCancelable(true);
                    mDialog.setCanceledOnTouchOutside(true);
                    mDialog.show();
                    // initCalendar runs after show, each time the dialog opens.
                    mDialog.initCalendar();
                }
            }
        });
        //历史上的今天
        binding.lsjt.setOnClickListener(new View.OnClickListener() {
            // Opens the history page in the app's web view; the address goes in the web_url extra.
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(requireContext(), WebViewActivity.class);
                intent.putExtra("web_url","http://yun.zhwnl.cn/history_day_new.html");
                requireActivity().startActivity(intent);
            }
        });
        // This entry starts hidden, so its click handler only matters if the view is made visible.
        binding.zg2.setVisibility(View.GONE);
        binding.zg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(requireContext(), WebViewActivity.class);
                intent.putExtra("web_url","http://www.177817.com/m/");
                requireActivity().startActivity(intent);
            }
        });



        /**
         * 选择星座
         */
        binding.xinzuo22.setOnClickListener(v -> {
            // A new dialog per tap, given the shared option helper and mHandler so the selection
            // can be reported back.
            optionSelectorDialog = new OptionSelectorDialog(requireContext(), optionSelectorUtil,mHandler);
            optionSelectorDialog.showDialog();
        });
        // The no-argument Handler binds to the looper of the thread running initView, the main
        // thread here, so handleMessage may touch views.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what 1 reloads the horoscope; other message codes, such as the 0 that
                // jsonJXDate sends, do nothing here.
                if (msg.what == 1) {
                    // 选择星座后刷新星座运势
                    reload_Httpxz();
                }
            }
        };
        // Runs before reload_Httpxz, which reads XinXiu28's name, time and image maps for the
        // selected sign.
        XinXiu28.init();
        reload_Http();
        reload_Httpxz();
        setHolidayData();
    }
    /**
     * Static, so it reaches no fragment fields; all it shares with the fragment is the static tab.
     * The calendar calls one bind method per cell depending on whether the cell is today, in the
     * shown month, or in a neighbouring month.
     */
    public static class GeneralAdapter extends CalendarAdapter {

        @Override
        public View getCalendarItemView(Context context) {
            // Inflated with no parent; the calendar places each returned view itself.
            return LayoutInflater.from(context).inflate(R.layout.item_calendar, null);
        }

        //当前月。上月，和下个月的逻辑是每次滑动就会走一遍
        @Override
        public void onBindToadyView(View item, LocalDate localDate, List<LocalDate> selectedDateList) {
            // Today is always drawn with a red number and its own background, whether or not it is
            // selected.
            View llContent = item.findViewById(R.id.ll_content);
            TextView tvItem=item.findViewById(R.id.tv_item);
            tvItem.setTextColor(Color.RED);
            tvItem.setText(String.valueOf(localDate.getDayOfMonth()));
            setLunar(item, localDate);
            // Set after setLunar, so today's background covers any yellow that showtab applied.
            llContent.setBackgroundResource(R.drawable.bg_today_checked);
        }

        @Override
        public void onBindCurrentMonthOrWeekView(View item, LocalDate localDate, List<LocalDate> selectedDateList) {
            View llContent = item.findViewById(R.id.ll_content);
            TextView tvLunar=item.findViewById(R.id.tv_lunar);
            TextView tvItem=item.findViewById(R.id.tv_item);
            tvItem.setTextColor(Color.BLACK);
            tvLunar.setTextColor(Color.BLACK);
            tvItem.setText(String.valueOf(localDate.getDayOfMonth()));
            // Set before setLunar, so that showtab's yellow stays; the selected day stays blue.
            llContent.setBackgroundResource(R.drawable.bg_unchecked);
            setLunar(item, localDate);
            if (selectedDateList.contains(localDate)) {
                tvItem.setTextColor(Color.WHITE);
                tvLunar.setTextColor(Color.WHITE);
                llContent.setBackgroundResource(R.drawable.bg_checked);
            }

        }

        @Override
        public void onBindLastOrNextMonthView(View item, LocalDate localDate, List<LocalDate> selectedDateList) {
            View llContent = item.findViewById(R.id.ll_content);
            TextView tvItem = item.findViewById(R.id.tv_item);
            tvItem.setTextColor(Color.GRAY);
            tvItem.setText(String.valueOf(localDate.getDayOfMonth()));
            // Background is set before setLunar, so showtab's yellow can still cover it for a
            // matching day.
            if (selectedDateList.contains(localDate)) {
                llContent.setBackgroundResource(R.drawable.bg_last_next_checked);
            } else {
                llContent.setBackgroundResource(R.drawable.bg_unchecked);
            }
            setLunar(item, localDate);

        }
        /**
         * Shared by all three bind methods: writes the lunar line, the rest or work badge and the
         * tab highlight, in that order, so showtab always acts last.
         */
        private void setLunar(View item, LocalDate localDate) {
            TextView tvLunar=item.findViewById(R.id.tv_lunar);
            TextView tvItem = item.findViewById(R.id.tv_item);
            CalendarDate calendarDate = CalendarUtil.getCalendarDate(localDate);
            // Festival text from showHoliday wins; otherwise a solar term is shown in red, and
            // with neither the plain lunar day text is used.
            if (showHoliday(item,localDate)<0){//没有节假日返回-1。有节假日返回其它
                if (calendarDate.solarTerm != null) {
                    tvLunar.setText(calendarDate.solarTerm);
                    tvLunar.setTextColor(Color.RED);
                } else {
                    tvLunar.setText(calendarDate.lunar.lunarOnDrawStr);
                }
            }


            // Non-null only for dates the holiday library lists; such a date shows the xiu badge.
            Holiday holiday = HolidayUtil.getHoliday(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
            if (holiday!=null){
                TextView xiu=item.findViewById(R.id.xiu);
                TextView ban=item.findViewById(R.id.ban);
                xiu.setVisibility(View.VISIBLE);
                // Only on Saturday or Sunday does a work-marked date swap the xiu badge for the
                // ban badge.
                if (localDate.getDayOfWeek() == DateTimeConstants.SATURDAY || localDate.getDayOfWeek() == DateTimeConstants.SUNDAY){//周六。周日
                    if (holiday.isWork()){//isWork:上班和补假
                        ban.setVisibility(View.VISIBLE);
                        xiu.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // Runs last, after every background and text change above.
            showtab(item,localDate);
        }

    }
    /**
     * Runs a blocking POST with an empty form on a new thread and hands the raw body to jsonJXDate
     * on that same thread.
     */
    private void sendRequestWithOkHttp() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months run from 0, so month is 1 to 12; with day it forms a string
                    // like 3/5 that is logged.
                    int month = calendar.get(Calendar.MONTH) + 1; // 月份是从0开始计数，所以要加1
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    String data=month+"/"+day;
                    Log.i(TAG, "responseData: data "+data);

                    String url="http://res.abeim.cn/api-history_today";
                    Log.i(TAG, "responseData: url "+url);
                    RequestBody requestBody = new FormBody.Builder()
                    .build();
                    Request request = new Request.Builder().url(url)
                            .post(requestBody).build();
                    // execute blocks this worker thread; any exception, including a null body, is
                    // caught below and only printed.
                    okhttp3.Response response = client.newCall(request).execute();
                    String responseData = response.body().string();
                    jsonJXDate(responseData);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * Parses the data array into maps of five fields and appends each one with residueDays of 0 or
     * more to the application-wide listlishi. It runs on the calling worker thread and appends
     * without clearing, so a second call adds the same entries again.
     */
    private void jsonJXDate(String responseData) {

        Log.i(TAG, "responseData: list  "+responseData);
        if (responseData!=null) {
            try {
                JSONObject jsonObject = new JSONObject(responseData);
                // getJSONArray throws when data is missing; the catch below then skips the rest,
                // and the handler message is still sent.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.i(TAG, "responseData: jsonArray.length()  "+jsonArray.length());
                for (int j = 0; j < jsonArray.length(); j++) {
                    String lunarDate=  jsonArray.getJSONObject(j).getString("lunarDate");
                    String date= jsonArray.getJSONObject(j).getString("date");
                    String holidayName= jsonArray.getJSONObject(j).getString("holidayName");
                    int residueDays= jsonArray.getJSONObject(j).getInt("residueDays");
                    boolean lunarHoliday= jsonArray.getJSONObject(j).getBoolean("lunarHoliday");
                    // A raw map, because it mixes string, int and boolean values under fixed keys.
                    Map map=new HashMap();
                    map.put("lunarDate",lunarDate);
                    map.put("date",date);
                    map.put("holidayName",holidayName);
                    map.put("residueDays",residueDays);
                    map.put("lunarHoliday",lunarHoliday);
                    // A day count of 0 means today; negative counts are past days and are left
                    // out.
                    if (residueDays>=0){// 只保留还没到的节假日，0是今天
                        MyApplication.getInstance().listlishi.add(map);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i(TAG, "responseData: list  "+MyApplication.getInstance().listlishi.size());
            // Sent from the worker thread; the handler delivers it on the main thread.
            mHandler.sendEmptyMessage(0);
        }
    }
    /**
     * Same flow as sendRequestWithOkHttp but with GET, so the built form body goes unused; the
     * result is parsed by jsonJXDate on the worker thread.
     */
    private void getHoliday() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    String url="https://www.mxnzp.com/api/holiday/recent/list?app_id=YOUR_APP_ID&app_secret=YOUR_APP_SECRET";
                    Log.i(TAG, "responseData: url "+url);
                    RequestBody requestBody = new FormBody.Builder()
                            .build();
                    Request request = new Request.Builder().url(url)
                            .get().build();
                    okhttp3.Response response = client.newCall(request).execute();
                    String responseData = response.body().string();
                    jsonJXDate(responseData);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /*
    查询历史上的今天。
     */
    public void reload_Http(){
        // 获取当前日期
        // 创建一个SimpleDateFormat对象，来格式化日期为"MMdd"格式
        SimpleDateFormat formatter = new SimpleDateFormat("MMdd");
        // 使用当前时间戳创建一个Date对象
        Date currentDate = new Date(System.currentTimeMillis());
        // 格式化日期为"MMdd"
        Map<String, String> params = new HashMap<>();
        // The date parameter is month and day as four digits, for example 0305 for March 5.
        params.put("key", XinZuoOkHttp.lskey2);
        params.put("date", formatter.format(currentDate));

        // 发送GET请求
        XinZuoOkHttp.doGet(XinZuoOkHttp.urlls2, params, new Callback() {
            // Both callbacks change views only through the main handler, since they are not
            // assumed to run on the UI thread.
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败时的处理
                Log.e(TAG, "HTTP GET request failed", e);
                // On a network failure the whole history block is hidden.
                MyApplication.getMainHandler().post(()->{
                    binding.lslout.setVisibility(View.GONE);
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 请求成功时的处理
                if (response.isSuccessful()) {
                    // string reads the whole body and closes it, so this path needs no explicit
                    // close.
                    String responseBody = response.body().string();
                    Log.i(TAG,"responseBody  "+responseBody);
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        // getJSONObject throws when result is missing, so that case lands in the
                        // catch and the null check never sees null.
                        JSONObject result = jsonObject.getJSONObject("result");
                        if (result != null) {
                            JSONArray jsonArray = result.getJSONArray("list");
                            if (jsonArray != null) {
                                Log.i(TAG, "responseData: jsonArray.length()  " + jsonArray.length());
                                // Fills up to three text views from the first three list items;
                                // with fewer items the remaining views keep their earlier text.
                                if (jsonArray.length()>0) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                                    String lsdate = jsonObject1.getString("lsdate");
                                    String title = jsonObject1.getString("title");
                                    Log.d(TAG, "date1 "+lsdate+"title "+title);
                                    MyApplication.getMainHandler().post(() -> binding.textls1.setText(lsdate+"\n"+title));
                                }
                                if (jsonArray.length()>1) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(1);
                                    String lsdate = jsonObject1.getString("lsdate");
                                    String title = jsonObject1.getString("title");
                                    Log.d(TAG, "date1 "+lsdate+"title "+title);
                                    MyApplication.getMainHandler().post(() -> binding.textls2.setText(lsdate+"\n"+title));
                                }
                                if (jsonArray.length()>2) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(2);
                                    String lsdate = jsonObject1.getString("lsdate");
                                    String title = jsonObject1.getString("title");
                                    Log.d(TAG, "date1 "+lsdate+"title "+title);
                                    MyApplication.getMainHandler().post(() -> binding.textls3.setText(lsdate+"\n"+title));
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.d("TAG", "HTTP GET response是: " + responseBody);
                } else {
                    Log.e("TAG", "HTTP GET request unsuccessful");
                    // Only this branch closes the response, because the body was never read.
                    response.close();
                }
            }
        });
    }
    public void reload_Httpxz(){
        // The selected option's name, for example a star-sign name, keys both the local XinXiu28
        // maps and the astro request parameter.
        String s = optionSelectorUtil.getOptions()[optionSelectorUtil.getSelectedOptionIndex()];
        binding.xinzuo.setText(s);
        binding.xinzuoDown.setText(XinXiu28.starSigns.get(s)+"\t\t"+XinXiu28.starSignstime.get(s));
        // getActivity must be attached here; the drawable id comes from XinXiu28's image map for
        // the sign.
        binding.xinzuoRight.setBackground(getActivity().getDrawable(XinXiu28.starSignimg.get(s)));
        Log.i(TAG,"reload_Httpxz  "+s);
        Map<String, String> params = new HashMap<>();
        params.put("key", XinZuoOkHttp.lskey2);
        params.put("astro", s);


        // 发送GET请求
        XinZuoOkHttp.doGet(XinZuoOkHttp.urllsxz, params, new Callback() {
            // Failure hides the horoscope block; success passes the list to xzui, which posts the
            // UI work itself.
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败时的处理
                Log.e(TAG, "HTTP GET request failed", e);
                MyApplication.getMainHandler().post(()->{
                    binding.xinzuo1.setVisibility(View.GONE);
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 请求成功时的处理
                if (response.isSuccessful()) {
                    // Same parsing shape as reload_Http: a missing result or list throws and is
                    // caught, so nothing is shown for that reply.
                    String responseBody = response.body().string();
                    Log.i(TAG,"responseBody  "+responseBody);
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        JSONObject result = jsonObject.getJSONObject("result");
                        if (result != null) {
                            JSONArray jsonArray = result.getJSONArray("list");
                            if (jsonArray != null) {
                                Log.i(TAG, "responseData: jsonArray.length()  " + jsonArray.length());
                                xzui(jsonArray);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("TAG", "HTTP GET request unsuccessful");
                    response.close();
                }
            }
        });
    }

    /**
     * Posts one runnable that walks the list on the main thread and writes each item's content
     * into the view its type selects.
     */
    private void xzui(JSONArray jsonArray) throws JSONException {
        // 在主线程中安全地更新 UI
        MyApplication.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // Declared outside the loop, so one item's values stay set while the next item is
                // parsed.
                String type =null;
                String content =null;
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        type = jsonObject1.getString("type");
                        content = jsonObject1.getString("content");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The overall index shows the bare content; every other matched type gets its
                    // label as a prefix, and unmatched types are skipped.
                    if (type.equals("综合指数")){
                        binding.zhzs.setText(content);
                    }else
                    if (type.equals("爱情指数")){
                        binding.love.setText("爱情指数:"+ content);
                    }else
                    if (type.equals("工作指数")){
                        binding.work.setText("工作指数:"+ content);
                    }else
                    if (type.equals("财运指数")){
                        binding.money.setText("财运指数:"+ content);
                    }else
                    if (type.equals("健康指数")){
                        binding.heath.setText("健康指数:"+ content);
                    }else
                    if (type.equals("幸运颜色")){
                        binding.xiny.setText("幸运颜色:"+content);
                    }else
                    if (type.equals("幸运数字")){
                        binding.numberluck.setText("幸运数字:"+content);
                    }else
                    if (type.equals("贵人星座")){
                        binding.qfriend.setText("贵人星座:"+content);
                    }else
                    if (type.equals("今日概述")){
                        binding.summary.setText("今日概述:"+content);
                    }
                }
            }
        });

    }
}
