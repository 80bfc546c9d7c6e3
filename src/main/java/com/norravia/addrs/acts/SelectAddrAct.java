/*
 * Shows the static address-selection layout and applies the shared edge-to-edge handling to its
 * parent view; it does nothing else.
 */
package com.norravia.addrs.acts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import shop.bostami.R;

public class SelectAddrAct extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_select_addr);

		com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, findViewById(R.id.layoutParent));
	}
}
