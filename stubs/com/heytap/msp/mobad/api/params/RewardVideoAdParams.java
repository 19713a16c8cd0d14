// Stand-in for the ad SDK's rewarded video request parameters: this stand-in fetches nothing, so none is kept.
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {
	public static class Builder {
		public Builder setFetchTimeout(long fetchTimeout) {
			return this;
		}

		public RewardVideoAdParams build() {
			return new RewardVideoAdParams();
		}
	}
}
