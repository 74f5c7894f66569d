package androidx.databinding;

/** What the data-binding compiler generates for the app: the app has no binding-adapter instances, so it is empty. */
public interface DataBindingComponent {
}
