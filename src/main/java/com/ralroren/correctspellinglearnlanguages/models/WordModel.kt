/*
 * Mutable holder for one word, its word type and its definition.
 */
package com.ralroren.correctspellinglearnlanguages.models

class WordModel(
    var word: String,
    var wordType: String,
    var definition: String
)
