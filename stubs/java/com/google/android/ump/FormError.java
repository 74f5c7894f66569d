// Stand-in for Google's UMP consent SDK (com.google.android.ump.FormError), which no registry serves.
package com.google.android.ump;

/**
 * Unlike the UMP SDK's FormError, this one has no error code or message.
 */
public class FormError {
}
