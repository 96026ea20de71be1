// Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (cn.bingoogolapple:bga-swipebacklayout),
// which no registry serves. Only the members the app calls, under the minified names it calls
// them: the settings are kept, back/swipe-back finish the activity with the helper's animation;
// the edge-drag gesture itself is not reproduced.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;

public class BGASwipeBackHelper {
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

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
        mDelegate = delegate;
    }

    /** setSwipeBackEnable */
    public BGASwipeBackHelper o(boolean swipeBackEnable) {
        mSwipeBackEnable = swipeBackEnable;
        return this;
    }

    /** setIsOnlyTrackingLeftEdge */
    public BGASwipeBackHelper k(boolean isOnlyTrackingLeftEdge) {
        mIsOnlyTrackingLeftEdge = isOnlyTrackingLeftEdge;
        return this;
    }

    /** setIsWeChatStyle */
    public BGASwipeBackHelper m(boolean isWeChatStyle) {
        mIsWeChatStyle = isWeChatStyle;
        return this;
    }

    /** setShadowResId */
    public BGASwipeBackHelper n(int shadowResId) {
        mShadowResId = shadowResId;
        return this;
    }

    /** setIsNeedShowShadow */
    public BGASwipeBackHelper j(boolean isNeedShowShadow) {
        mIsNeedShowShadow = isNeedShowShadow;
        return this;
    }

    /** setIsShadowAlphaGradient */
    public BGASwipeBackHelper l(boolean isShadowAlphaGradient) {
        mIsShadowAlphaGradient = isShadowAlphaGradient;
        return this;
    }

    /** setSwipeBackThreshold */
    public BGASwipeBackHelper p(float threshold) {
        mSwipeBackThreshold = threshold;
        return this;
    }

    /** setIsNavigationBarOverlap */
    public BGASwipeBackHelper i(boolean overlap) {
        mIsNavigationBarOverlap = overlap;
        return this;
    }

    /** isSliding: no drag gesture here, so never sliding. */
    public boolean h() {
        return false;
    }

    /** backward: close the keyboard, finish, play the backward animation. */
    public void c() {
        a.a(mActivity);
        mActivity.finish();
        d();
    }

    /** swipeBackward: close the keyboard, finish, play the swipe-back animation. */
    public void q() {
        a.a(mActivity);
        mActivity.finish();
        e();
    }

    /** executeBackwardAnim (the library's own anim resources are not here). */
    public void d() {
    }

    /** executeSwipeBackAnim (the library's own anim resources are not here). */
    public void e() {
    }

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }
}
