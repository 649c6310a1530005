/*
 * Sets up the Application: it stores the instance for static access, then registers every route
 * group with the router. Groups from the library root and the app root are gathered into one map.
 * Each group is built by reflection and added directly, and only after that is the router
 * initialised.
 */
package com.belnorex.base.common;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application: keeps the one instance for code that has no context of its own, and
 * starts the router with every route group.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate, so it is null before the Application is created.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initRouter();
    }

    /** The route classes are registered by hand: the router's own scan of the app finds none. */
    private void initRouter() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // The library's groups go in first; a group name present in both roots ends up with the
        // app's class.
        new ARouter$$Root$$arouterapi().loadInto(groups);
        new ARouter$$Root$$app().loadInto(groups);
        try {
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                // Each group is built through its public no-argument constructor, and its routes
                // are added at once.
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            // A group class without such a constructor stops startup instead of leaving its routes
            // missing.
            throw new IllegalStateException(e);
        }
        // Initialisation follows registration, so every route above is in place when init returns.
        ARouter.init(this);
    }
}
