package com.weikaiyun.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for com.weikaiyun.fragmentation's SupportFragment (not served by any registry): an
 * androidx Fragment whose _mActivity is its FragmentActivity once attached.
 */
public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }
}
