/*
 * Lets the caller of launchPayUI react once the pay dialog closes.
 */
package com.cmcc.sdkpay;

public interface IPayUIDimissed {

	void onPayUIDissmissed();
}
