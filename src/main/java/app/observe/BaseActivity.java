/*
 * Abstract AppCompatActivity base that also declares itself a CompletionCallback for subclasses.
 */
package app.observe;

import app.ads.CompletionCallback;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements CompletionCallback {
}
