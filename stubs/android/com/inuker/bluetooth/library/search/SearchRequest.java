// Stand-in for BluetoothKit's SearchRequest (com.inuker.bluetooth, not served): a Bluetooth LE search that
// lasts the given time.
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    private final int duration;

    private SearchRequest(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public static class Builder {
        private int duration;

        public Builder searchBluetoothLeDevice(int durationMillis) {
            duration = durationMillis;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration);
        }
    }
}
