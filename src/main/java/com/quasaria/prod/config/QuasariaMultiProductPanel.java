package com.quasaria.prod.config;

/** Base of the extended-config views that a host loads for a card. */
public class QuasariaMultiProductPanel extends QuasariaPanel
{
}
