/*
 * Builds the personal page: a feed ad, a push-notification switch backed by MyApplication, a
 * feedback entry, links to the user agreement and privacy policy, and the app's version name. All
 * wiring happens inside onCreateView, and nothing is kept between calls except the view binding.
 */
package com.tt.mycalendar.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tt.mycalendar.FeedBackActivity;
import com.tt.mycalendar.MyApplication;
import com.tt.mycalendar.databinding.FragmentMineBinding;
import com.tt.mycalendar.utils.GMAdUtils;
import com.tt.mycalendar.webview.WebViewActivity;
import com.weikaiyun.fragmentation.SupportFragment;

public class MineFragment extends SupportFragment {

    FragmentMineBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(getLayoutInflater());
        GMAdUtils.iniAdFeed(getActivity(), binding.fragSportFl, "YOUR_APP_ID","YOUR_MINE_AD_SLOT_ID", 6173000254L);
        binding.llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent);

            }
        });

        // The saved state is applied before the listener is attached, so restoring it does not
        // write the same value back through setPush.
        binding.switch1.setChecked(MyApplication.getPush());
        binding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyApplication.setPush(isChecked);
            }
        });
        // A View keeps only one click listener, so this replaces the one set above: tapping
        // feedback opens an email chooser, not FeedBackActivity.
        binding.llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[]addressees={"feedback@calendar.example"};
                Intent intent1=new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to email apps; the same address is
                // used as both recipient and CC.
                intent1.setType("message/rfc822");
                intent1.putExtra(Intent.EXTRA_EMAIL,addressees);
                intent1.putExtra(Intent.EXTRA_CC, addressees);
                intent1.putExtra(Intent.EXTRA_SUBJECT, "这是邮件的主题部分");
                intent1.putExtra(Intent.EXTRA_TEXT, "这是邮件的正文部分");
                startActivity(Intent.createChooser(intent1, "请选择邮件类应用"));

            }
        });
        binding.xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement page opens inside the app's WebViewActivity, with the address
                // passed under the key web_url.
                Intent intent=new Intent(requireContext(), WebViewActivity.class);
                intent.putExtra("web_url","https://www.calendar.example/rilixy.html");
                requireActivity().startActivity(intent);
            }
        });
        binding.yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The privacy page, unlike the agreement, goes to whatever external app handles
                // ACTION_VIEW for the URL.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://www.calendar.example/riliyinsi.html");
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        // If reading the version fails, the error is only printed, and the label keeps whatever
        // text the layout gave it.
        try {
            binding.banben.setText(getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }
    /**
     * Reads versionName for the app's own package from PackageManager; any failure, such as a
     * missing package entry, propagates to the caller.
     */
    private String getVersionName() throws Exception {
        return getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
    }
}
