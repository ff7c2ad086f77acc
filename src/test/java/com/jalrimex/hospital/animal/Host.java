package com.jalrimex.hospital.animal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.jalrimex.hospital.animal.repository.AnimalRepository;
import com.jalrimex.hospital.animal.repository.CustomerApi;
import com.jalrimex.hospital.animal.repository.CustomerInfoManager;
import com.jalrimex.hospital.animal.repository.CustomerPhotoManager;
import com.jalrimex.hospital.animal.repository.PetInfoManager;
import com.jalrimex.hospital.animal.repository.RegionManager;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.repository.TypeManager;
import com.jalrimex.hospital.animal.repository.UserManager;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.Store;

/**
 * Does the host's part for runs and tests: starts the screens the app asks for, lets the main
 * thread's time pass, and draws a screen to a PNG.
 */
public final class Host {
    private Host() {
    }

    /**
     * Forgets the app's singletons that hold on to one database, and ButterKnife's click debounce:
     * Robolectric gives each test a new Application and database, but static fields live on.
     */
    public static void resetSingletons() throws ReflectiveOperationException {
        // Each class needs a static field named exactly "instance", or getDeclaredField throws.
        // Every new singleton must be added here.
        for (Class<?> cls : new Class<?>[] {UserManager.class, TypeManager.class,
                AnimalRepository.class, CustomerApi.class, CustomerInfoManager.class, CustomerPhotoManager.class,
                PetInfoManager.class, RegionManager.class,
                com.jalrimex.hospital.animal.repository.AnimalPhotoManager.class}) {
            Field instance = cls.getDeclaredField("instance");
            instance.setAccessible(true);
            // Nulled so the next getInstance builds against the new test's database.
            instance.set(null, null);
        }
        // ButterKnife re-enables clicks from a task on the main looper, which each test starts anew
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // Set true so the first click of a test is not swallowed.
        enabled.set(null, true);
    }

    public static <T extends Activity> T launch(Class<T> activityClass) {
        // setup() takes the activity through create, start, resume and visible, so it is on screen
        // when returned.
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    /** Robolectric does not start Picasso's PicassoProvider, which gives Picasso.get() its context. */
    public static void usePicasso() {
        try {
            // Builds against this test's Application. The exception means an earlier test already
            // set it, and that instance is kept.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySetByAnEarlierTest) {
        }
    }

    /** Lets the given time pass on the main thread, running what was posted for it. */
    public static void idle(long millis) {
        // Moves the paused main looper's clock forward, so posts delayed by up to millis run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main thread run what other threads post to it until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 seconds of wall time. The 20 ms sleeps give background threads time to
        // post before the main looper runs their work.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the stand-in server on a free port and points the app at it. */
    public static StandInServer startServer() {
        return startServer(0);
    }

    /** Starts the stand-in server on the given port (0: a free one) and points the app at it. */
    public static StandInServer startServer(int port) {
        StandInServer server = StandInServer.start(port);
        AppConfig.baseUrl = server.baseUrl();
        AppConfig.webUrl = server.baseUrl();
        AppConfig.imagesUrl = server.baseUrl();
        AppConfig.photoUrl = server.baseUrl();
        AppConfig.portalUrl = server.baseUrl();
        AppConfig.registryPhotoUrl = server.baseUrl();
        AppConfig.recordsPhotoUrl = server.baseUrl();
        return server;
    }

    /** Starts the stand-in server with its seed data, but offering the given app version. */
    public static StandInServer startServerOffering(int appVersion) throws IOException {
        Path data = Files.createTempFile("standin", ".json");
        // The replace needs the seed file to hold exactly "\"version\": 1," with that spacing. If
        // it doesn't, the text is left as it is and the offered version doesn't change.
        Files.writeString(data, Files.readString(Path.of("stubs/standin-data.json"))
                .replace("\"version\": 1,", "\"version\": " + appVersion + ","));
        // Set only around the start, so later servers get the default seed again.
        System.setProperty("standin.data", data.toString());
        try {
            return startServer();
        } finally {
            System.clearProperty("standin.data");
        }
    }

    /** Logs the account in on the server and saves it in the app, as the login screen does. */
    public static User loginAs(StandInServer server, String userName) {
        Store.User account = server.store().userByName(userName);
        String token = server.store().issueToken(account);
        User user = new User(null, account.id, userName, account.name, token, account.cityId, 0, 0);
        UserManager.getInstance().saveUser(user);
        MyApplication.getInstance().setUser(user);
        // As after a real login, the store, the application and AppConfig.token all hold the same
        // token.
        AppConfig.token = token;
        return user;
    }

    /** Waits for the screen the activity asks for next, and starts it. */
    public static Activity awaitNext(Activity activity) throws Exception {
        Activity[] next = new Activity[1];
        waitFor(() -> {
            try {
                // next() starts the activity as soon as an intent is found. getNextStartedActivity
                // consumes that intent, so only the first screen asked for is returned.
                next[0] = next(activity);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Starts the screen the activity last asked for, or returns null if it asked for none. */
    public static Activity next(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // The activity is rebuilt from the intent's class name and given the same intent, so its
        // extras arrive.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        // The root must be laid out already, because createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // getAbsoluteFile first, so a bare file name still has a parent directory.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The text of the activity's TextView with the id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view, letting the main thread run before and after. */
    public static void click(View view) {
        idle(10);
        view.performClick();
        idle(10);
    }

    /** Taps the item of the open pick list. */
    public static void pick(int position) {
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The position doubles as the item id. Only laid-out rows exist as children, so the
        // position must be on screen.
        list.performItemClick(list.getChildAt(position), position, position);
        idle(10);
    }

    /** The first view of the type in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        // Depth-first and pre-order: the view itself comes before its children, and children go in
        // index order.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
