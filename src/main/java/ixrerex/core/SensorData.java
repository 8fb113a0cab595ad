/*
 * Serializable value holding a time delta and three float readings. Equality and hashing cover all
 * four fields.
 */
package ixrerex.core;

import java.io.Serializable;

/**
 * A sensor reading of three values with its time delta.
 */
public final class SensorData implements Serializable {
  public final long timeDelta;
  public final float sensorValue0;
  public final float sensorValue1;
  public final float sensorValue2;

  public SensorData(long timeDelta, float sensorValue0, float sensorValue1, float sensorValue2) {
    super();
    this.timeDelta = timeDelta;
    this.sensorValue0 = sensorValue0;
    this.sensorValue1 = sensorValue1;
    this.sensorValue2 = sensorValue2;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof SensorData)) {
      return false;
    }
    SensorData sensorData = (SensorData) object;
    // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f, in line
    // with Float.hashCode.
    if (this.timeDelta != sensorData.timeDelta) {
      return false;
    }
    if (Float.compare(this.sensorValue0, sensorData.sensorValue0) != 0) {
      return false;
    }
    if (Float.compare(this.sensorValue1, sensorData.sensorValue1) != 0) {
      return false;
    }
    return Float.compare(this.sensorValue2, sensorData.sensorValue2) == 0;
  }

  @Override
  public final int hashCode() {
    // Folds timeDelta, then the three values, with multiplier 31. With timeDelta 1 and all values
    // 0.0f this gives ((1*31+0)*31+0)*31+0 = 29791.
    return Float.hashCode(this.sensorValue2) + (Float.hashCode(this.sensorValue1)
        + (Float.hashCode(this.sensorValue0) + Long.hashCode(this.timeDelta) * 31) * 31) * 31;
  }

  @Override
  public final String toString() {
    return new StringBuilder("SensorData(timeDelta=").append(this.timeDelta)
        .append(", sensorValue0=").append(this.sensorValue0)
        .append(", sensorValue1=").append(this.sensorValue1)
        .append(", sensorValue2=").append(this.sensorValue2).append(')').toString();
  }
}
