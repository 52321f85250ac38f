// Stand-in for the Taboola SDK's classic unit listener.
package com.taboola.android.listeners;

public abstract class TBLClassicListener {
}
