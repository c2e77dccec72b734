package com.galbevex.xtsj.ui.home.invitationzone;

import android.support.v7.app.AppCompatActivity;

/**
 * 邀请专区
 */
public class InvitationZoneActivity extends AppCompatActivity {
}
