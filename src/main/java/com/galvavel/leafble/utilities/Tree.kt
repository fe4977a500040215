package com.galvavel.leafble.utilities

/**
 * Logging tree named after its owner.
 */
class Tree(val owner: Any)
