/*
 * Adding a constant makes every exhaustive when over this enum need a new branch.
 */
package com.zenrera.entities

enum class ProgramType {
    TRANSACTION_SELECT,
}
