// Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (cn.bingoogolapple:bga-swipebacklayout),
// which no registry serves. Only the members the app calls: the settings are kept, back/swipe-back
// finish the activity with the helper's animation; init keeps its arguments only, where the library
// registers the activity stack for its WeChat-style slide; the edge-drag gesture itself is not
// reproduced.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import java.util.List;

public class BGASwipeBackHelper {
    static Application sApplication;
    static List<Class<? extends View>> sProblemViewClassList;
    private final Activity mActivity;
    private final Delegate mDelegate;
    private boolean mSwipeBackEnable;
    private boolean mIsOnlyTrackingLeftEdge;
    private boolean mIsWeChatStyle;
    private int mShadowResId;
    private boolean mIsNeedShowShadow;
    private boolean mIsShadowAlphaGradient;
    private float mSwipeBackThreshold;
    private boolean mIsNavigationBarOverlap;

    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
        sApplication = application;
        sProblemViewClassList = problemViewClassList;
    }

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
        mDelegate = delegate;
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean swipeBackEnable) {
        mSwipeBackEnable = swipeBackEnable;
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean isOnlyTrackingLeftEdge) {
        mIsOnlyTrackingLeftEdge = isOnlyTrackingLeftEdge;
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean isWeChatStyle) {
        mIsWeChatStyle = isWeChatStyle;
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        mShadowResId = shadowResId;
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean isNeedShowShadow) {
        mIsNeedShowShadow = isNeedShowShadow;
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean isShadowAlphaGradient) {
        mIsShadowAlphaGradient = isShadowAlphaGradient;
        return this;
    }

    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        mSwipeBackThreshold = threshold;
        return this;
    }

    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean overlap) {
        mIsNavigationBarOverlap = overlap;
        return this;
    }

    /** No drag gesture here, so never sliding. */
    public boolean isSliding() {
        return false;
    }

    /** Closes the keyboard, finishes, plays the backward animation. */
    public void backward() {
        BGAKeyboardUtil.closeKeyboard(mActivity);
        mActivity.finish();
        executeBackwardAnim();
    }

    /** Closes the keyboard, finishes, plays the swipe-back animation. */
    public void swipeBackward() {
        BGAKeyboardUtil.closeKeyboard(mActivity);
        mActivity.finish();
        executeSwipeBackAnim();
    }

    /** The library's own anim resources are not here. */
    public void executeBackwardAnim() {
    }

    /** The library's own anim resources are not here. */
    public void executeSwipeBackAnim() {
    }

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }
}
