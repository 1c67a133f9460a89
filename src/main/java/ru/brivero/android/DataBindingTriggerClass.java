package ru.brivero.android;

/**
 * Empty class in the app module used by Data Binding.
 */
public class DataBindingTriggerClass {}
