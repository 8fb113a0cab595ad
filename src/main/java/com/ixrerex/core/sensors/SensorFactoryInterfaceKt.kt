/*
 * Asks ServiceLocator for a SensorFactoryInterface implementation, passing createDefaultFactory as
 * the lambda that builds a DefaultSensorFactory.
 */
@file:JvmName("SensorFactoryInterfaceKt")

package com.ixrerex.core.sensors

import com.ixrerex.core.ServiceLocator

fun getSensorFactory(): SensorFactoryInterface = ServiceLocator.getServiceImplementation(SensorFactoryInterface::class.java) { createDefaultFactory() }

fun createDefaultFactory(): SensorFactoryInterface = DefaultSensorFactory()
