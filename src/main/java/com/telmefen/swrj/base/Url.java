/*
 * Holds the server base, the H5 site base and the API URL derived from the server base in one
 * shared instance. load() reads ip_state to pick the server (1 and 2 fixed, 3 a saved custom
 * address), reads the H5 base, then derives API_URL again.
 */
package com.telmefen.swrj.base;

import android.content.Context;

/**
 * Where the app's server and its H5 site are. SettingIpActivity saves the choice; load() applies it.
 */
public class Url {
    private static final Url INSTANCE = new Url();

    public String BASEURL = "http://test-server.example";
    public String BASE_HTML_URL = "http://test-server.example/dist/#";
    /**
     * Always BASEURL + "/api/" once setAttributeValue has run; changing BASEURL without calling it
     * leaves API_URL stale.
     */
    public String API_URL;

    private Url() {
        setAttributeValue();
    }

    public static Url getInstance() {
        return INSTANCE;
    }

    public void setAttributeValue() {
        API_URL = BASEURL + "/api/";
    }

    public void load(Context context) {
        // ip_state defaults to 2; a value other than 1 to 3 keeps the current BASEURL.
        switch ((int) SharedPreferencesUtils.get(context, "ip_state", 2)) {
            case 1:
                BASEURL = "http://prod-server.example";
                break;
            case 2:
                BASEURL = "http://test-server.example";
                break;
            case 3:
                BASEURL = String.valueOf(SharedPreferencesUtils.get(context, "ip_zdy_url", "http://test-server.example"));
                break;
        }
        // Read whatever ip_state is, with the test site as default.
        BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(context, "ip_h5_url", "http://test-server.example/dist/#"));
        setAttributeValue();
    }
}
