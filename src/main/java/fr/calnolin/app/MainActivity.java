/*
 * Declares the app's activity, inheriting all its behavior unchanged from Capacitor's
 * BridgeActivity.
 */
package fr.calnolin.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity
{
}
