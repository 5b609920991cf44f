package srba.siss.jyt.jytadmin;

import android.app.Application;

import srba.siss.jyt.Constant;

/**
 * The application: fills the region and loan-term lists that every filter screen reads.
 */
public class JytApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Constant.init();
    }
}
