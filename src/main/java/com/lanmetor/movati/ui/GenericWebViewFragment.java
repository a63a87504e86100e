/*
 * Shows the page at the URL passed to newInstance in a full-screen WebView under a toolbar offset
 * below the status bar. The toolbar's back arrow asks the activity to pop this destination.
 */
package com.lanmetor.movati.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;

public class GenericWebViewFragment extends Fragment {

    /**
     * Argument key for the page address.
     */
    private static final String URL = "url";
    private String mURL;
    MainActivity mainActivity;

    public GenericWebViewFragment() {
        // Required empty public constructor
    }

    public static GenericWebViewFragment newInstance(String url) {
        GenericWebViewFragment fragment = new GenericWebViewFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, mURL stays null.
            mURL = getArguments().getString(URL);
        }
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generic_web_view, container, false);
        WebView myWebView = view.findViewById(R.id.genericWV);
        // The page is loaded as soon as the view is inflated.
        myWebView.loadUrl(mURL);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar subToolbar = view.findViewById(R.id.mySubToolbar);
        subToolbar.setTitle("MOVATI Athletic");
        subToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_dark);
        //Below code is giving a subToolbar margin for device status bar
        FrameLayout.LayoutParams tbLP = (FrameLayout.LayoutParams)subToolbar.getLayoutParams();
        // Sets the toolbar's top margin to the status bar height so the toolbar sits below that
        // bar.
        tbLP.setMargins(0, mainActivity.getStatusBarHeight(),0,0);
        subToolbar.setLayoutParams(tbLP);
        subToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              // Navigation goes through the activity's popOnDest with this fragment's destination
              // ID, rather than popping the back stack directly.
              mainActivity.popOnDest(R.id.navigation_generic_web_view);
            }
        });
    }
}
