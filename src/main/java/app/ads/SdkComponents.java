package app.ads;

import la.DefaultConstructorMarker;
import la.Intrinsics;

/**
 * Process-wide holder for shared components. getInstance and getSharedInstance return null until
 * initialize has run, so callers must check for null, as FirebaseRemoteHelper does.
 */
public final class SdkComponents {
    private static SdkComponents instance;
    private final ResultCallback initComponent;
    private final RemoteConfig rcAdapter;
    private final d0.a_2 consentInformation;

    public static final SdkComponentsFactory factory = new SdkComponentsFactory(null);

    /**
     * companion object
     */
    public static final class SdkComponentsFactory {
        public SdkComponentsFactory(DefaultConstructorMarker marker) {
            this();
        }
        private SdkComponentsFactory() {
        }
        public final SdkComponents getInstance() {
            return SdkComponents.getInstance();
        }
        public final void initialize(ResultCallback initComponent, RemoteConfig rcAdapter, d0.a_2 consentInformationConsumer) {
            Intrinsics.f(initComponent, "initComponent");
            Intrinsics.f(rcAdapter, "rcAdapter");
            Intrinsics.f(consentInformationConsumer, "consentInformationConsumer");
            // Each call replaces the previous instance. Callers that already hold the old one keep
            // using it.
            SdkComponents.setInstance(new SdkComponents(initComponent, rcAdapter, consentInformationConsumer, null));
        }
    }

    public SdkComponents(ResultCallback initComponent, RemoteConfig rcAdapter, d0.a_2 consentInformation, DefaultConstructorMarker marker) {
        this(initComponent, rcAdapter, consentInformation);
    }

    private SdkComponents(ResultCallback initComponent, RemoteConfig rcAdapter, d0.a_2 consentInformation) {
        this.initComponent = initComponent;
        this.rcAdapter = rcAdapter;
        this.consentInformation = consentInformation;
    }

    public final d0.a_2 getConsentInformation() {
        return this.consentInformation;
    }

    public final ResultCallback getInitComponent() {
        return this.initComponent;
    }

    public final RemoteConfig getRcAdapter() {
        return this.rcAdapter;
    }

    public static final SdkComponents getInstance() {
        return instance;
    }

    /**
     * Accepts null, which puts lookups back into the uninitialized state.
     */
    public static final void setInstance(SdkComponents value) {
        instance = value;
    }

    public static final SdkComponents getSharedInstance() {
        return factory.getInstance();
    }

    public static final void initialize(ResultCallback initComponent, RemoteConfig rcAdapter, d0.a_2 consentInformationConsumer) {
        factory.initialize(initComponent, rcAdapter, consentInformationConsumer);
    }
}
