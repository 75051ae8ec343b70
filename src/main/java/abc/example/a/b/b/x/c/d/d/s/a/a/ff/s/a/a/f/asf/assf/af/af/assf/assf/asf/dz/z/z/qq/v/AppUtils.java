/*
 * Hands work to other apps or system services for the given Context. Most helpers report an
 * unusable case with a short Toast: no app to handle a link or the contact form, or a target app
 * that is not installed. The three pinned shares funnel through shareWith and textIntent, so
 * WhatsApp, Facebook and Messenger all get the same plain-text send intent, limited to one package
 * after an install check; shareOnOtherApps shows the system chooser instead. openPlayStore falls
 * back to openLink, which has its own toast.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * Small actions that hand over to other apps: links, the store, sharing, contacts, WhatsApp; and
 * the registration of receivers for the app's own broadcasts.
 */
public final class AppUtils {

    /**
     * Package names used both for the install check and to limit an intent to that one app.
     */
    private static final String WHATSAPP = "com.whatsapp";
    private static final String FACEBOOK = "com.facebook.katana";
    private static final String MESSENGER = "com.facebook.orca";

    private AppUtils() {
    }

    /**
     * Registers a receiver that only the app's own broadcasts reach: not exported from API 33 (the
     * first with the flag overload), and below it only for senders that hold the app's signature
     * permission, which the manifest declares.
     */
    public static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // The null scheduler runs onReceive on the main thread. The permission name is built
            // from the package name, so it follows the application id.
            context.registerReceiver(receiver, filter, context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    public static void openLink(Context context, String link) {
        try {
            // Uri.parse does not check the text; a link that no installed app handles, such as one
            // with an unknown scheme, ends up in the catch.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app can open this link", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The store app's page for packageName, or the store's web page when no store app is there.
     */
    public static void openPlayStore(Context context, String packageName) {
        try {
            // Only a store app handles the market: scheme. Without one, the same page opens over
            // https, and if nothing handles that either, openLink shows its toast.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openLink(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for the bare package info, since only its presence matters. Under the
            // platform's package visibility rules from API 30, a package the app may not see also
            // lands in the catch and counts as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void shareOnWhatsApp(Context context, String text) {
        shareWith(context, text, WHATSAPP, "WhatsApp");
    }

    public static void shareOnFacebook(Context context, String text) {
        shareWith(context, text, FACEBOOK, "Facebook");
    }

    public static void shareOnMessenger(Context context, String text) {
        shareWith(context, text, MESSENGER, "Messenger");
    }

    public static void shareOnOtherApps(Context context, String text) {
        // createChooser always shows the picker, even when only one app could take text/plain.
        context.startActivity(Intent.createChooser(textIntent(text), "Share via"));
    }

    public static void copyReferralCode(Context context, String code) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held. The label "Referral code" is what the system may
        // show with the clip, not the pasted text.
        clipboard.setPrimaryClip(ClipData.newPlainText("Referral code", code));
        Toast.makeText(context, "Referral code copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the contacts app's new-contact form filled with name and phone.
     */
    public static void saveContact(Context context, String name, String phone) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        // The raw-contact type together with Insert.ACTION opens the editor for a new contact
        // rather than saving one, so the user still confirms.
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No contacts app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a WhatsApp chat with phone (digits only, with the country code).
     */
    public static void openWhatsApp(Context context, String phone) {
        if (!isAppInstalled(context, WHATSAPP)) {
            Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every non-digit is stripped, so "+1 (555) 010-9999" becomes "15550109999"; the country
        // code must already be in phone. setPackage keeps the link from opening in a browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phone.replaceAll("[^0-9]", "")));
        intent.setPackage(WHATSAPP);
        context.startActivity(intent);
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token ties the request to the window that holds view; 0 adds no extra
            // hide conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static void shareWith(Context context, String text, String packageName, String appName) {
        // Checked first, so a missing app gives a toast that names it, e.g. "Messenger is not
        // installed", instead of startActivity failing.
        if (!isAppInstalled(context, packageName)) {
            Toast.makeText(context, appName + " is not installed", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = textIntent(text);
        // Limiting the intent to one package skips the chooser and sends the text straight to that
        // app.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    private static Intent textIntent(String text) {
        // Shared by the pinned shares and the chooser, so all of them send the same text/plain
        // EXTRA_TEXT payload.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }
}
