/*
 * A Kotlin Function0 whose invoke takes no arguments and returns
 * AccountViewModel$saveIsNotificationsEnabled$1.createValue().
 */
package com.daltelor.muchbetter.domain.account;

import kotlin.jvm.functions.Function0;

public final class SaveNotificationsEnabledAction implements Function0 {
  @Override
  public final Object invoke() {
    return AccountViewModel$saveIsNotificationsEnabled$1.createValue();
  }
}
