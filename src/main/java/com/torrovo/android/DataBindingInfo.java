/*
 * An empty class that declares no fields or methods.
 */
package com.torrovo.android;

public class DataBindingInfo {
}
