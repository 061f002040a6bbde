package app.dallavex.tls;
