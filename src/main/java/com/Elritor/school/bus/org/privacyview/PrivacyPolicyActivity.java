/*
 * On creation, inflates the activity_privacy_policy layout as its whole view; it keeps no state
 * and overrides nothing else.
 */
package com.Elritor.school.bus.org.privacyview;

import android.app.Activity;
import android.os.Bundle;

import com.Elritor.school.bus.org.R;

// Shows the game's privacy policy; Back closes it.
public class PrivacyPolicyActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_policy);
	}
}
