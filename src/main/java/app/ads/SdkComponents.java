/*
 * Holds one process-wide SdkComponents, set by initialize, made of an init callback, a remote
 * config adapter and a consent consumer. Until initialize runs, getInstance and getSharedInstance
 * return null, and FirebaseRemoteHelper then returns values without the adapter. Each later
 * initialize replaces the held instance. The nested factory and the static methods all reach the
 * same field.
 */
package app.ads;

import android.app.Activity;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SdkComponents {
    /**
     * Each initialize or setInstance call replaces this, and no reference to earlier instances is
     * kept.
     */
    private static SdkComponents instance;
    private final ResultCallback initComponent;
    private final RemoteConfig rcAdapter;
    private final Consumer consentInformation;

    public static final SdkComponentsFactory factory = new SdkComponentsFactory(null);

    public static final class SdkComponentsFactory {
        public SdkComponentsFactory(DefaultConstructorMarker marker) {
            this();
        }
        private SdkComponentsFactory() {
        }
        public final SdkComponents getInstance() {
            return SdkComponents.getInstance();
        }
        /**
         * Null arguments are rejected with an exception before anything is stored, so the previous
         * instance stays in place.
         */
        public final void initialize(ResultCallback initComponent, RemoteConfig rcAdapter, Consumer consentInformationConsumer) {
            Intrinsics.checkNotNullParameter(initComponent, "initComponent");
            Intrinsics.checkNotNullParameter(rcAdapter, "rcAdapter");
            Intrinsics.checkNotNullParameter(consentInformationConsumer, "consentInformationConsumer");
            SdkComponents.setInstance(new SdkComponents(initComponent, rcAdapter, consentInformationConsumer, null));
        }
    }

    /**
     * The marker argument is ignored; the other arguments go to the private constructor.
     */
    public SdkComponents(ResultCallback initComponent, RemoteConfig rcAdapter, Consumer consentInformation, DefaultConstructorMarker marker) {
        this(initComponent, rcAdapter, consentInformation);
    }

    private SdkComponents(ResultCallback initComponent, RemoteConfig rcAdapter, Consumer consentInformation) {
        this.initComponent = initComponent;
        this.rcAdapter = rcAdapter;
        this.consentInformation = consentInformation;
    }

    public final Consumer getConsentInformation() {
        return this.consentInformation;
    }

    public final ResultCallback adMostInitializer() {
        return this.initComponent;
    }

    /**
     * FirebaseRemoteHelper passes each fetched value to this adapter as the fallback, so the
     * adapter decides the final value.
     */
    public final RemoteConfig getRcAdapter() {
        return this.rcAdapter;
    }

    /**
     * An ad network the splash starts by itself. This app has none: AdMost starts through
     * adMostInitializer, so the splash skips this step.
     */
    public final AdProvider adProvider() {
        return null;
    }

    public interface AdProvider {
        String getName();

        void initialize(Activity activity, BooleanListener listener);
    }

    public static final SdkComponents getInstance() {
        return instance;
    }

    public static final void setInstance(SdkComponents value) {
        instance = value;
    }

    /**
     * Reads the same field as getInstance, reached through the factory.
     */
    public static final SdkComponents getSharedInstance() {
        return factory.getInstance();
    }

    public static final void initialize(ResultCallback initComponent, RemoteConfig rcAdapter, Consumer consentInformationConsumer) {
        factory.initialize(initComponent, rcAdapter, consentInformationConsumer);
    }
}
