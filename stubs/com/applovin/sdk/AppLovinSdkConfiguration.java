// Stand-in for AppLovin's SDK configuration (not the vendor's code): carries nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
