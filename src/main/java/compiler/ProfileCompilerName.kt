package compiler

/** The service's name for the Xray profile compiler. */
typealias ProfileCompiler = app.xray.config.ProfileCompiler
