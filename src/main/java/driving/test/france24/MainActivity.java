/*
 * Shows a course list fetched from a web API, plus a toolbar popup menu. onCreate first stores the
 * native access key in Config, sets a right-to-left layout, wires the search button to showPopup,
 * gives the list a grid manager and then calls loadCourses. loadCourses builds the query URL from
 * Config values and queues a TextRequest on a dispatcher, using a ResponseHandler and
 * ResponseListener that it recreates on every call. setupCourseList, when called, rebuilds the
 * list with a flexbox manager and a new CourseAdapter over courses, and enlarges the static
 * fontSize when there are few courses.
 */
package driving.test.france24;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ResponseListener;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import network.HttpRequest;
import network.RequestDispatcher;
import network.TimeoutPolicy;

import main.Config;
import main.CourseAdapter;
import main.DialogClickListener;
import main.SpacingDecoration;

import com.google.android.flexbox.FlexboxLayoutManager;

import base.BaseActivity;

import requests.TextRequest;

import api.callback.RequestListener;

import menus.PopupHelper;

import inflater.MenuResourceInflater;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import handler.ResponseHandler;

public class MainActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Raw list read by setupCourseList; it must be non-null before that method runs, because its
     * size is read without a check.
     */
    public ArrayList courses;
    /**
     * Builds the API URL for the given list type and id, then queues a text request if a network
     * is present; otherwise it shows a dialog. The handler and listener are replaced on every call.
     */
    public final void loadCourses(String ls_t, final String lst_id){

        // A new handler, built with 4 and this activity, is wrapped by the listener below, so each
        // load gets its own handler and listener pair.
        responseHandler = new ResponseHandler(4,this);
        if (lst_id != "0"){
            backImage.setVisibility(View.VISIBLE);
        }
        else{
            backImage.setVisibility(View.GONE);
        }

        // Request a string response from the provided URL.
        responseListener = new ResponseListener(responseHandler,this, 0);
        // Every query value except ls_t and lst_id comes from Config, so Config.accessKey must
        // already be set, as onCreate does before its first call.
        url= Config.apiUrl+  "&main_id=3&package_id="+ Config.packageId +"&lng="+ Config.language+"&ls_t="+ ls_t +"&lst_id="+ lst_id+"&access_key="+ Config.accessKey;

        // Check for Internet Connection
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only the presence of an active network is tested here.
        boolean isConnected = activeNetwork != null;
        if (isConnected) {
            // Queue a request for the url on the helper's dispatcher
            RequestDispatcher dispatcher = AppUtils.newRequestDispatcher(responseListener.activity);
            // Both listener slots of the request get a separate RequestListener wrapping the same
            // responseListener.
            HttpRequest request = new TextRequest(url, new RequestListener(responseListener), new RequestListener(responseListener));
            request.retryPolicy = new TimeoutPolicy(50000);
            request.dispatcher = dispatcher;
            // The add happens inside a lock on currentRequests, matching any other code that
            // synchronizes on that collection.
            synchronized (dispatcher.currentRequests) {
                dispatcher.currentRequests.add(request);
            }
            // incrementAndGet gives this request a number one higher than the previous request on
            // the same dispatcher.
            request.sequence = dispatcher.sequenceGenerator.incrementAndGet();
            request.addMarker("add-to-queue");
            dispatcher.onRequestQueued();
            // Requests with shouldCache false go straight to the network queue; all others go to
            // the cache queue.
            if (!request.shouldCache) {
                dispatcher.networkQueue.add(request);
            } else {
                dispatcher.cacheQueue.add(request);
            }
        }else{
            // With no active network, a dialog offers Retry, which is handled by a
            // DialogClickListener bound to this activity.
            new AlertDialog.Builder(this)
                    .setTitle("Internet Connection")
                    .setMessage("Please check your internet connection")
                    .setPositiveButton("Retry", new DialogClickListener(this))
                    .setIcon( R.drawable.main_title_img)
                    .show();
        }
    }
    /**
     * Resets fontSize to 15, lays courses out with a wrapping flexbox manager and binds a fresh
     * CourseAdapter, replacing whatever manager and adapter the list had.
     */
    public final void setupCourseList(){
        fontSize = 15;
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        AppUtils.getScreenType(this);
        layoutManager.setFlexDirection(0);
        // Only relayout when the value actually changes
        if (layoutManager.justifyContent != 2) {
            layoutManager.justifyContent = 2;
            layoutManager.requestLayout();
        }
        layoutManager.setFlexWrap(1);

        // With 1 to 4 courses, fontSize grows by 15 divided by the count in integer math: 1 gives
        // 30, 2 gives 22, 3 gives 20 and 4 gives 18.
        if (courses.size() <= 4){
            // Skips the division for an empty list, which keeps fontSize at 15.
            if (courses.size() > 0)
                fontSize = fontSize + (15 / courses.size());
            AppUtils.getScreenType(this);
            layoutManager.setFlexDirection(0);
        }
        courseList.setLayoutManager(layoutManager);

        adapter = new CourseAdapter(this, courses);
        courseList.setAdapter(adapter);
        // Refresh the list
        adapter.observable.notifyChanged();
    }
    /**
     * Static, so the size set by setupCourseList is shared by every instance and can be read
     * without an activity reference.
     */
    public static float fontSize;
    public ImageView backImage;
    // Course list
    public RecyclerView courseList;
    public CourseAdapter adapter;
    public ResponseHandler responseHandler = null;
    public ResponseListener responseListener;
    public String url;

    /**
     * Builds a PopupMenu anchored at v, tries to force item icons, inflates popup_menu into it and
     * shows it.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);

        try {
            // Scans PopupMenu's declared fields for one named mPopup and calls
            // setForceShowIcon(true) on its value; any failure is printed, and the popup is then
            // shown without forced icons.
            Field[] fields = PopupMenu.class.getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new MenuResourceInflater(popup.context).inflate(R.menu.popup_menu, popup.menu);
        // This activity handles the popup's item clicks
        popup.menuItemClickListener = this;
        PopupHelper helper = popup.popupHelper;
        boolean shown = helper.isShowing();
        // Shows the popup at offset 0,0 only when it is not already showing and an anchor exists;
        // a popup that is already showing is left as is.
        if (!shown && helper.anchorView != null) {
            helper.showPopup(0, 0, false, false);
            shown = true;
        }
        // Reached only when the helper is not showing and has no anchor view.
        if (!shown) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
    public TextView titleText;
    /**
     * Reloads with the same arguments onCreate uses for the first load.
     */
    public void bt1_go_back(View v){
        loadCourses("2", "0");
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Guarding access key.
        Config.accessKey = stringFromJNI();
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);

        titleText = toolbar.findViewById(R.id.lang_title1);


        // back image object
        backImage = findViewById(R.id.back_img);

        //Search Button
        ImageView searchMenu = toolbar.findViewById(R.id.mnuSearch);
        searchMenu.setOnClickListener(view -> showPopup(searchMenu));
        // Course list
        courseList = findViewById(R.id.vertical_courses_list_c);
        int columns = getResources().getInteger(R.integer.number_of_column_c);
        // Screen type 2 uses its own column count
        if (AppUtils.getScreenType(this) == 2)
            columns = getResources().getInteger(R.integer.number_of_column_t);
        courseList.setHasFixedSize(true);
        // Grid with the chosen column count; setupCourseList swaps in a flexbox manager whenever
        // it runs.
        courseList.setLayoutManager(new GridLayoutManager(columns));
        SpacingDecoration padding = new SpacingDecoration(this);
        courseList.addItemDecoration(padding);
        // The first load uses ls_t "2" and lst_id "0".
        loadCourses("2", "0");
    }


    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Returns false for every item, so no click is reported as handled.
        return false;
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.option_menu, menu);
        // Returning true lets the inflated options menu be shown.
        return true;
    }

    /**
     * A native method that is implemented by the 'heartstrings' native library,
     * which is packaged with this application.
     */
    public native String stringFromJNI();

    // Used to load the 'heartstrings' library on application startup.
    static {
        // The static initializer loads the library when the class is first initialized, before
        // onCreate can call stringFromJNI.
        System.loadLibrary("heartstrings");
    }
}
