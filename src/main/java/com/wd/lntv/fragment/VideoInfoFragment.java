/*
 * Shows a video's name, time, type and description. The four strings are read from the fragment
 * arguments under videoTitle, videoTime, videoType and videoDesc. They are copied into four text
 * views once, when the view is created.
 */
package com.wd.lntv.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wd.lntv.R;

public class VideoInfoFragment extends Fragment{
	
	private TextView nameTextView,timeTextView,typeTextView,descTextView;
	private String videoType="",videoTitle="",videoTime="",videoDesc="";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView=inflater.inflate(R.layout.fragment_video_info, container, false);
		// The arguments must be set before display; a missing key gives null, which
		// TextView.setText shows as empty text.
		Bundle bundle=getArguments();
		videoType=bundle.getString("videoType");
		videoTitle=bundle.getString("videoTitle");
		videoTime=bundle.getString("videoTime");
		videoDesc=bundle.getString("videoDesc");
		
		nameTextView=(TextView) rootView.findViewById(R.id.video_info_videoname);
		timeTextView=(TextView) rootView.findViewById(R.id.video_info_videotime);
		typeTextView=(TextView) rootView.findViewById(R.id.video_info_videotype);
		descTextView=(TextView) rootView.findViewById(R.id.video_info_videodesc);
		
		nameTextView.setText(videoTitle);
		timeTextView.setText(videoTime);
		typeTextView.setText(videoType);
		descTextView.setText(videoDesc);
		return rootView;
	}
}
