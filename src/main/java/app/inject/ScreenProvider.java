/*
 * Supplies display metrics and dialog window settings by id. With id 4, get() reads the default
 * display's metrics through the Application that contextProvider returns; with any other id it
 * calls buildDialogConfig(), which casts what contextProvider returns to DisplayMetrics and scales
 * the dialog size from it. So ids other than 4 need a contextProvider that yields DisplayMetrics,
 * as a ScreenProvider with id 4 does, and id 4 needs one that yields an Application. Each config
 * comes from a fresh DialogConfig builder and is returned non-null or the call throws.
 */
package app.inject;

import android.app.Application;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.builder.ConfigBuilder;
import app.dialog.DialogConfig;
import app.screen.ScreenModule;

import app.provider.Provider;

import java.util.Objects;

public final class ScreenProvider implements Provider {
    /**
     * Must return an Application for id 4 and DisplayMetrics for every other id; a wrong type
     * throws ClassCastException at the cast.
     */
    public final Provider contextProvider;
    public final ScreenModule screenModule;
    /**
     * Picks the product: 4 means display metrics, 0 to 3 and 5 to 7 each have their own dialog
     * case, and any other value takes the default case.
     */
    public final int switchId;

    public ScreenProvider(ScreenModule screenModule, Provider contextProvider, int switchId) {
        this.switchId = switchId;
        this.screenModule = screenModule;
        this.contextProvider = contextProvider;
    }

    // Dialog window settings per id, sized from the display metrics the provider supplies.
    public final DialogConfig buildDialogConfig() {
        // The provider is asked for metrics once per call, inside whichever case runs, so each
        // config is sized from the metrics it returns at that moment.
        int switchId = this.switchId;
        Provider provider = this.contextProvider;
        switch (switchId) {
            // Ids 0 and 1 build identical settings: alpha and dim both 0.3, half the screen
            // height, nine tenths of its width, and all three cancel switches on.
            case 0: {
                DisplayMetrics metrics = (DisplayMetrics) provider.get();
                ConfigBuilder builder = DialogConfig.builder();
                builder.setAlpha(0.3f);
                builder.setDimAmount(0.3f);
                // Scaling in float and then casting to int truncates toward zero: a heightPixels
                // of 1001 gives 500.5 and then 500.
                int heightPixels = (int) (((float) metrics.heightPixels) * 0.5f);
                builder.setHeight(heightPixels);
                // With widthPixels 1000 this gives 900.
                builder.setWidth((int) (((float) metrics.widthPixels) * 0.9f));
                builder.setGravity(48);
                builder.setFlags(65824);
                builder.setLayoutWidth(-1);
                builder.setLayoutHeight(-2);
                // One Boolean feeds all three cancel setters, so they always agree within a case.
                Boolean cancelable = true;
                builder.setCancelable(cancelable);
                builder.setCanceledOnTouchOutside(cancelable);
                builder.setOutsideTouchable(cancelable);
                // The result is read from the builder's config field and cast, so the builder must
                // hold a DialogConfig by this point.
                DialogConfig config = (DialogConfig) builder.config;
                // Throws NullPointerException with this message if the builder left config null.
                Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
                return config;
            }
            // Same values as id 0; a change to one of the two cases does not carry over to the
            // other.
            case 1: {
                DisplayMetrics metrics = (DisplayMetrics) provider.get();
                ConfigBuilder builder = DialogConfig.builder();
                builder.setAlpha(0.3f);
                builder.setDimAmount(0.3f);
                int heightPixels = (int) (((float) metrics.heightPixels) * 0.5f);
                builder.setHeight(heightPixels);
                builder.setWidth((int) (((float) metrics.widthPixels) * 0.9f));
                builder.setGravity(48);
                builder.setFlags(65824);
                builder.setLayoutWidth(-1);
                builder.setLayoutHeight(-2);
                Boolean cancelable = true;
                builder.setCancelable(cancelable);
                builder.setCanceledOnTouchOutside(cancelable);
                builder.setOutsideTouchable(cancelable);
                DialogConfig config = (DialogConfig) builder.config;
                Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
                return config;
            }
            // Id 2 is opaque at alpha 1.0 with dim 0.5, eight tenths of the screen height and the
            // full width, and turns all three cancel switches off.
            case 2: {
                DisplayMetrics metrics = (DisplayMetrics) provider.get();
                ConfigBuilder builder = DialogConfig.builder();
                // The factor here is a double: a heightPixels of 2000 gives 1600.
                builder.setHeight((int) (((double) metrics.heightPixels) * 0.8d));
                // The width is taken unscaled.
                builder.setWidth(metrics.widthPixels);
                builder.setAlpha(1.0f);
                builder.setDimAmount(0.5f);
                builder.setGravity(17);
                builder.setFlags(327970);
                builder.setLayoutWidth(-2);
                builder.setLayoutHeight(-2);
                Boolean cancelable = false;
                builder.setCancelable(cancelable);
                builder.setCanceledOnTouchOutside(cancelable);
                builder.setOutsideTouchable(cancelable);
                DialogConfig config = (DialogConfig) builder.config;
                Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
                return config;
            }
            // Id 3 keeps id 2's height, flag value and layout values but uses seven tenths of the
            // width, alpha 0.6 and dim 1.0; a widthPixels of 1000 gives 700.
            case 3: {
                DisplayMetrics metrics = (DisplayMetrics) provider.get();
                ConfigBuilder builder = DialogConfig.builder();
                builder.setHeight((int) (((double) metrics.heightPixels) * 0.8d));
                builder.setWidth((int) (((float) metrics.widthPixels) * 0.7f));
                builder.setAlpha(0.6f);
                builder.setDimAmount(1.0f);
                builder.setGravity(17);
                builder.setFlags(327970);
                builder.setLayoutWidth(-2);
                builder.setLayoutHeight(-2);
                Boolean cancelable = false;
                builder.setCancelable(cancelable);
                builder.setCanceledOnTouchOutside(cancelable);
                builder.setOutsideTouchable(cancelable);
                DialogConfig config = (DialogConfig) builder.config;
                Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
                return config;
            }
            // Id 5 takes nine tenths of both dimensions, with alpha and dim both 0.8 and a flag
            // value different from ids 2 and 3; a heightPixels of 2000 gives 1800.
            case 5: {
                DisplayMetrics metrics = (DisplayMetrics) provider.get();
                ConfigBuilder builder = DialogConfig.builder();
                builder.setHeight((int) (((float) metrics.heightPixels) * 0.9f));
                builder.setWidth((int) (((float) metrics.widthPixels) * 0.9f));
                builder.setDimAmount(0.8f);
                builder.setAlpha(0.8f);
                builder.setGravity(17);
                builder.setFlags(327938);
                builder.setLayoutWidth(-2);
                builder.setLayoutHeight(-2);
                Boolean cancelable = false;
                builder.setCancelable(cancelable);
                builder.setCanceledOnTouchOutside(cancelable);
                builder.setOutsideTouchable(cancelable);
                DialogConfig config = (DialogConfig) builder.config;
                Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
                return config;
            }
            // Id 6 matches id 2 in size and alpha but dims to 0.4, uses id 5's flag value and
            // passes -1 for both layout dimensions instead of -2.
            case 6: {
                DisplayMetrics metrics = (DisplayMetrics) provider.get();
                ConfigBuilder builder = DialogConfig.builder();
                builder.setHeight((int) (((double) metrics.heightPixels) * 0.8d));
                builder.setWidth(metrics.widthPixels);
                builder.setAlpha(1.0f);
                builder.setDimAmount(0.4f);
                builder.setGravity(17);
                builder.setFlags(327938);
                builder.setLayoutWidth(-1);
                builder.setLayoutHeight(-1);
                Boolean cancelable = false;
                builder.setCancelable(cancelable);
                builder.setCanceledOnTouchOutside(cancelable);
                builder.setOutsideTouchable(cancelable);
                DialogConfig config = (DialogConfig) builder.config;
                Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
                return config;
            }
            // Id 7 takes id 3's size and alpha with dim 0.9, id 5's flag value, -1 for layout
            // width and -2 for layout height.
            case 7: {
                DisplayMetrics metrics = (DisplayMetrics) provider.get();
                ConfigBuilder builder = DialogConfig.builder();
                builder.setHeight((int) (((double) metrics.heightPixels) * 0.8d));
                builder.setWidth((int) (((float) metrics.widthPixels) * 0.7f));
                builder.setAlpha(0.6f);
                builder.setDimAmount(0.9f);
                builder.setGravity(17);
                builder.setFlags(327938);
                builder.setLayoutWidth(-1);
                builder.setLayoutHeight(-2);
                Boolean cancelable = false;
                builder.setCancelable(cancelable);
                builder.setCanceledOnTouchOutside(cancelable);
                builder.setOutsideTouchable(cancelable);
                DialogConfig config = (DialogConfig) builder.config;
                Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
                return config;
            }
            // Every id without a case, including 4 when this method is called directly, gets the
            // same settings as id 5.
            default: {
                DisplayMetrics metrics = (DisplayMetrics) provider.get();
                ConfigBuilder builder = DialogConfig.builder();
                builder.setHeight((int) (((float) metrics.heightPixels) * 0.9f));
                builder.setWidth((int) (((float) metrics.widthPixels) * 0.9f));
                builder.setDimAmount(0.8f);
                builder.setAlpha(0.8f);
                builder.setGravity(17);
                builder.setFlags(327938);
                builder.setLayoutWidth(-2);
                builder.setLayoutHeight(-2);
                Boolean cancelable = false;
                builder.setCancelable(cancelable);
                builder.setCanceledOnTouchOutside(cancelable);
                builder.setOutsideTouchable(cancelable);
                DialogConfig config = (DialogConfig) builder.config;
                Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
                return config;
            }
        }
    }

    @Override
    public final Object get() {
        // Id 4 skips buildDialogConfig(); it is the only id whose product is not a DialogConfig.
        switch (this.switchId) {
            case 4:
                // Metrics of the default display, which the other ids size their dialogs from.
                Application application = (Application) this.contextProvider.get();
                // A new DisplayMetrics is filled on each call, so callers never share one
                // instance.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((WindowManager) application.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
                return displayMetrics;
            default:
                return buildDialogConfig();
        }
    }
}
