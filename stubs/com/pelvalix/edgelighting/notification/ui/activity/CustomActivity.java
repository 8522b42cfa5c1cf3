// TEMPORARY stand-in for the app's own ui/activity/CustomActivity, which is not compiled yet (another
// helper brings it in): only the type, so the edge-lighting tab compiles. Delete this file when the
// real CustomActivity joins the build.
package com.pelvalix.edgelighting.notification.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

public class CustomActivity extends AppCompatActivity {
}
