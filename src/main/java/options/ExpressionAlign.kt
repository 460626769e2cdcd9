package options

/**
 * Alignment of a formula in an ExpressionView, as its `expressionAlign` attribute gives it (the
 * attribute's values are these ordinals): AUTO follows the reading direction, OPPOSITE its mirror.
 */
enum class ExpressionAlign { AUTO, CENTER, OPPOSITE }
