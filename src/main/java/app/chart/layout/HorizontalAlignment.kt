package app.chart.layout

/** Where an [ExpressionRenderer] puts the formula inside the width it is given. */
enum class HorizontalAlignment { LEFT, CENTER, RIGHT }
