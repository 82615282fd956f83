/*
 * Runs the settings screen through the real start flow: a stored user is started at StartActivity
 * and followed to MainActivity before SetupActivity opens. The first test decodes the download QR
 * image with ZXing and checks the version label. It then drives the working-hours picker by
 * walking the dialog's view tree for its NumberPicker wheels, and reads the saved start time back
 * through the API. The other two tests publish a release on the backend before startup, so the
 * update dialog shown on the way to MainActivity can be checked, including a forced one whose
 * download ends in an install intent.
 */
package com.jalrozo.dispatcher.view.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.update.DownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

public class SetupTest extends AppTest {

    /** Starts the app with a stored user; MainActivity checks the version on the way. */
    private void startLoggedIn() {
        StartActivity start = start(StartActivity.class);
        elapse(2000);
        follow(start, MainActivity.class);
    }

    /**
     * Collects the NumberPicker views under view depth-first in child order, so the list follows
     * layout order; the test takes that order as start hour, start minute, end hour, end minute.
     */
    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
    }

    @Test
    public void showsTheDownloadCodeVersionAndReminderWindow() throws Exception {
        storedUser("13800000002");
        startLoggedIn();
        SetupActivity setup = start(SetupActivity.class);
        // The QR image is read back as ARGB pixels and decoded, so the test checks the text it
        // encodes rather than the bitmap itself.
        Bitmap qr = ((BitmapDrawable) ((ImageView) setup.findViewById(R.id.qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(Backend.BASE + "download/app.apk", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        assertEquals("1.9.1", ((TextView) setup.findViewById(R.id.side_version)).getText().toString());
        assertEquals(View.INVISIBLE, setup.findViewById(R.id.setUp_new).getVisibility());

        TextView time = setup.findViewById(R.id.setup_tvTime);
        assertEquals("09:00—18:00", time.getText().toString());
        click(setup.findViewById(R.id.side_alter_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        screenshot(picker.getWindow().getDecorView(), "time_picker");
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        // Worked: shown values 9, 0, 18, 0 match 09:00—18:00, and setting 8, 6, 20, 3 yields
        // 08:30—20:15, so the minute wheels hold an index in steps of five (6 × 5 = 30, 3 × 5 =
        // 15).
        int[] shown = new int[4], set = {8, 6, 20, 3};
        for (int i = 0; i < 4; i++) {
            shown[i] = wheels.get(i).getValue();
            wheels.get(i).setValue(set[i]);
        }
        assertEquals("[9, 0, 18, 0]", Arrays.toString(shown));
        ArrayList<View> confirm = new ArrayList<>();
        // The confirm button is found by its label text inside the dialog's window.
        picker.getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(confirm.get(0));
        assertEquals("08:30—20:15", time.getText().toString());
        // The start time is read back from the server for the user id, so the picker must have
        // saved it remotely and not only on screen.
        assertEquals("08:30", HttpManager.getInstance().mApiService.getSetTime("1002").blockingFirst().getData().getStartTime());

        click(setup.findViewById(R.id.sidebar_update));
        // With no release published, the update check reports the app as already up to date.
        assertEquals("已是最新版本", getTextOfLatestToast());
    }

    @Test
    public void offersAnUpdateWhoseVersionHasFewerParts() {
        storedUser("13800000002");
        backend.release("2.0", "修复已知问题", false);
        startLoggedIn();
        assertEquals("修复已知问题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void offersAForcedUpdateAndDownloadsIt() throws Exception {
        storedUser("13800000002");
        backend.release("2.0.0", "支持调度推送； 修复已知问题", true);
        startLoggedIn();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        // The notes arrive joined by a full-width semicolon and a space, and are shown one item
        // per line.
        assertEquals("支持调度推送\n修复已知问题", shadowOf(update).getMessage().toString());
        // A forced update leaves the negative button not visible, so the dialog offers no way to
        // skip.
        assertNotEquals(View.VISIBLE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        click(update.getButton(DialogInterface.BUTTON_POSITIVE));

        // The positive button starts DownloadService with the package URL; the test then creates
        // and runs that service itself with the recorded intent.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(Backend.BASE + "download/app.apk", download.getStringExtra("url"));
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        // The install activity is awaited, not read at once, because it is started only after the
        // download completes.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("dispatcher 2.0.0 apk from the backend replacement\n",
                new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), UTF_8));
        SetupActivity setup = start(SetupActivity.class);
        // Once the new package is downloaded, the settings screen shows its new-version marker.
        assertEquals(View.VISIBLE, setup.findViewById(R.id.setUp_new).getVisibility());
    }
}
