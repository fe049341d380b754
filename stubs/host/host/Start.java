/*
 * The start (the host's part, not a test): starts the portal stand-in on 127.0.0.1, then launches
 * the app as Android would, QuickPlayerApp and the launcher activity its manifest names, under
 * Robolectric (the app's host here), allows the permissions it asks for, and prints what the first
 * screen shows. Run it with: mvn -B -Pstart verify
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.britetro.gogotv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        PortalServer portal = PortalServer.startForApp();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked, granted);
        View form = screen.findViewById(R.id.activation_layout);
        for (long end = System.currentTimeMillis() + 15000; form.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        TextView mac = screen.findViewById(R.id.mac_addreess_btn);
        TextView code = screen.findViewById(R.id.code_editText);
        TextView message = screen.findViewById(R.id.activation_message);
        TextView activate = screen.findViewById(R.id.activate_btn);
        System.out.println();
        System.out.println("GoGo TV started (" + launcher.getSimpleName() + "), portal stand-in at " + portal.getBaseUrl());
        System.out.println("  activation form shown: " + (form.getVisibility() == View.VISIBLE));
        System.out.println("  MAC address button:    " + mac.getText());
        System.out.println("  code field:            \"" + code.getText() + "\" (hint: " + code.getHint() + ")");
        System.out.println("  button:                " + activate.getText());
        System.out.println("  message:               " + (message.getVisibility() == View.VISIBLE ? message.getText() : "(none)"));
        System.out.println();
    }
}
