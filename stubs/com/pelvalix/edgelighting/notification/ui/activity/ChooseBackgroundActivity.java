// TEMPORARY stand-in for the app's own ui/activity/ChooseBackgroundActivity, which is not compiled yet (another
// helper brings it in): only the type, so the edge-lighting tab compiles. Delete this file when the
// real ChooseBackgroundActivity joins the build.
package com.pelvalix.edgelighting.notification.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

public class ChooseBackgroundActivity extends AppCompatActivity {
}
