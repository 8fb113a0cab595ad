/*
 * Declares the one method a component implements to fill in a CardsActivity's injected members.
 */
package com.daltelor.muchbetter.domain.card;

public interface CardsActivity_GeneratedInjector {
    void injectCardsActivity(CardsActivity cardsActivity);
}
